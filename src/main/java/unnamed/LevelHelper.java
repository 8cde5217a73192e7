package unnamed;

/**
 * The level badge of a user (the icon beside the name, the background behind the level text) by
 * level. The per-level badges are not among the app's resources, so every level gets a transparent
 * one (a real resource, so getDrawable and setImageResource take it).
 */
public class LevelHelper {

    /** Icon of the level. */
    public static int getLevelIcon(int level) {
        return android.R.color.transparent;
    }

    public static int getLevelIconRes(int level) {
        return getLevelIcon(level);
    }

    public static int levelIcon(int level) {
        return getLevelIcon(level);
    }

    /** Background drawable behind the level text. */
    public static int getLevelDrawableRes(int level) {
        return android.R.color.transparent;
    }
}
