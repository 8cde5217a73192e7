/*
 * Maps a user level to drawable resource ids for the level badge. getLevelIcon holds the lookup,
 * and getLevelIconRes and levelIcon return its result unchanged, so all three agree for every
 * level.
 */
package unnamed;

/**
 * The level badge of a user (the icon beside the name, the background behind the level text) by
 * level. The per-level badges are not among the app's resources: the icon is a placeholder of one
 * colour for each of levels 1 to 6 (higher levels take level 6's), below level 1 a transparent one
 * (a real resource, so getDrawable and setImageResource take it); the background stays transparent.
 */
public class LevelHelper {

    /** Icon of the level. */
    public static int getLevelIcon(int level) {
        int[] icons = {com.misaza.dna.R.drawable.level_icon_1, com.misaza.dna.R.drawable.level_icon_2, com.misaza.dna.R.drawable.level_icon_3,
                com.misaza.dna.R.drawable.level_icon_4, com.misaza.dna.R.drawable.level_icon_5, com.misaza.dna.R.drawable.level_icon_6};
        // Higher levels are clamped to the last entry, then shifted to a zero-based index. Level 1
        // gives index 0, and level 9 gives min(9, 6) - 1 = 5, which is level_icon_6. Levels of 0
        // or below never index the array.
        return level < 1 ? android.R.color.transparent : icons[Math.min(level, icons.length) - 1];
    }

    public static int getLevelIconRes(int level) {
        return getLevelIcon(level);
    }

    public static int levelIcon(int level) {
        return getLevelIcon(level);
    }

    /** Background drawable behind the level text. */
    public static int getLevelDrawableRes(int level) {
        // The level is not used: every level gets the same transparent background.
        return android.R.color.transparent;
    }
}
