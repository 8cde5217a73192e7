/*
 * Builds the title and subtitle once in the constructor from the duty name and game list. Both are
 * public fields read as they are.
 */
package unnamed;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.home.entity.WhichGame;
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;

import java.util.List;

/**
 * Heading row of a moderator duty on the moderators page: the duty name as title and the names of
 * the games it covers, joined with "、", as subtitle.
 */
public class ModeratorItemType1ViewModel extends MultiItemViewModel<ModeratorsViewModel> {

    public String title;

    public String subtitle;

    public ModeratorItemType1ViewModel(ModeratorsViewModel viewModel, String moderName, List<WhichGame> gameList) {
        super(viewModel);
        this.title = moderName;
        StringBuilder names = new StringBuilder();
        if (gameList != null) {
            for (WhichGame game : gameList) {
                // Games with no name are skipped entirely and add neither a name nor a separator,
                // so [A, null, B] gives "A、B".
                if (game.getGameName() == null) {
                    continue;
                }
                // The separator goes only between names, never before the first one or after the
                // last. A null or empty list gives an empty subtitle.
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(game.getGameName());
            }
        }
        this.subtitle = names.toString();
    }
}
