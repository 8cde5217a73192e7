/*
 * Formatting toolbar for the rich-text editor, covering text colors, two heading levels, bold,
 * italic, underline, three alignments and block quote. A tap flips the local state, swaps the
 * button icon and reports a style string to StyleSelectListener. applyEditorState works the other
 * way: it resets everything and replays the editor's current color, header and style list onto the
 * buttons without reporting back. View lookups and listener wiring happen in onFinishInflate, so
 * the view lists and ImageView fields are filled only once inflation has finished.
 */
package com.misaza.dna.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.dna.R;
import com.misaza.dna.webeditor.RichEditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;

public class EditorStyleLayout extends ConstraintLayout {

    /**
     * Indexed in parallel with colorViews and colors; updateColorSelection leaves exactly the
     * chosen index true.
     */
    public final List<Boolean> colorSelected = new ArrayList<>();
    public final List<RelativeLayout> colorViews = new ArrayList<>();

    /**
     * Color strings reported by onColorPicked and matched by applyEditorState, in the same order
     * as the views added in initColorViews; entry 0 is replaced during inflation.
     */
    public final String[] colors = {"#000000","#808080", "#FF3526", "#FF6B00", "#27CF6F", "#48A1F4", "#9652EC", "#5D12D2"};

    /**
     * Index 0 is H1 and index 1 is H2; starting from both false, the toggles keep at most one of
     * them true.
     */
    public final List<Boolean> headingStates = new ArrayList<>();
    /**
     * Index 0 is left, 1 is center and 2 is right; each apply method sets its own slot true and
     * the other two false.
     */
    public final List<Boolean> alignStates = new ArrayList<Boolean>();

    /**
     * Flipped by each tap or replay, shown by the button icons, and returned to false by
     * resetStyles.
     */
    public boolean boldActive;
    public boolean italicActive;
    public boolean underscoreActive;
    public boolean marksActive;
    public StyleSelectListener styleSelectListener;

    /**
     * Assigned in initStyleViews, so they stay null until onFinishInflate has run.
     */
    @Nullable
    public ImageView h1View, h2View, boldView, italicView,underscoreView,
            alignLeftView, alignCenterView, alignRightView, marksView;
    /**
     * Kept for the color resource lookup in initColorViews.
     */
    public Context context;

    public EditorStyleLayout(@NonNull @android.annotation.NonNull Context context) {
        super(context);
        initView(context);
    }

    public EditorStyleLayout(@NonNull @android.annotation.NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorStyleLayout(@NonNull @android.annotation.NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.editor_style_layout, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The lists are cleared before they are refilled, so a repeated onFinishInflate does not
        // append a second set of entries.
        colorViews.clear();
        colorSelected.clear();
        headingStates.clear();
        alignStates.clear();

        initColorViews();
        initStyleViews();
    }

    @SuppressLint("ResourceType")
    public final void initColorViews() {
        colorViews.add(findViewById(R.id.black));
        colorViews.add(findViewById(R.id.grey));
        colorViews.add(findViewById(R.id.red));
        colorViews.add(findViewById(R.id.orange));
        colorViews.add(findViewById(R.id.green));
        colorViews.add(findViewById(R.id.blue1));
        colorViews.add(findViewById(R.id.purple));
        colorViews.add(findViewById(R.id.blue2));

        // The first entry follows the app's black color resource
        colors[0] = context.getString(R.color.black).replaceAll("f", "").toUpperCase();

        // Eight entries, one per color view; each click listener captures its own index through
        // the final copy.
        for (int i = 0; i < 8; i++) {
            colorSelected.add(false);
            final int index = i;
            colorViews.get(i).setOnClickListener(view -> onColorClick(index, view));
        }
    }

    public final void initStyleViews() {
        h1View = findViewById(R.id.h1);
        h2View = findViewById(R.id.h2);
        boldView = findViewById(R.id.bold);
        italicView = findViewById(R.id.italic);
        underscoreView = findViewById(R.id.underscore);
        alignLeftView = findViewById(R.id.align_left);
        alignCenterView = findViewById(R.id.align_center);
        alignRightView = findViewById(R.id.align_right);
        marksView = findViewById(R.id.marks);

        headingStates.add(false);
        headingStates.add(false);
        alignStates.add(false);
        alignStates.add(false);
        alignStates.add(false);

        h1View.setOnClickListener(this::onH1Click);
        h2View.setOnClickListener(this::onH2Click);
        boldView.setOnClickListener(this::onBoldClick);
        italicView.setOnClickListener(this::onItalicClick);
        underscoreView.setOnClickListener(this::onUnderscoreClick);
        alignLeftView.setOnClickListener(this::onAlignLeftClick);
        alignCenterView.setOnClickListener(this::onAlignCenterClick);
        alignRightView.setOnClickListener(this::onAlignRightClick);
        marksView.setOnClickListener(this::onMarksClick);
    }

    private void onColorClick(int index, View view) {
        updateColorSelection(0, index);
    }

    /**
     * Toggles H1 and reports "5" when it ends on or "5no" when it ends off, in the first argument,
     * with the other five arguments null.
     */
    private void onH1Click(View view) {
        if (styleSelectListener != null) {
            toggleH1();
            styleSelectListener.onStyleApplied(
                    headingStates.get(0) ? "5" : "5no",
                    null, null, null, null, null
            );
        }
    }

    /**
     * Same as H1, but reports "4" or "4no"; turning H2 on also clears H1.
     */
    private void onH2Click(View view) {
        if (styleSelectListener != null) {
            toggleH2();
            styleSelectListener.onStyleApplied(
                    headingStates.get(1) ? "4" : "4no",
                    null, null, null, null, null
            );
        }
    }

    /**
     * The same "bold" string is sent whether the tap turns bold on or off, and only boldActive and
     * the icon record which way it went; italic and underscore work the same way.
     */
    private void onBoldClick(View view) {
        if (styleSelectListener != null) {
            toggleBold();
            styleSelectListener.onStyleApplied(
                    null, "bold", null, null, null, null
            );
        }
    }

    private void onItalicClick(View view) {
        if (styleSelectListener != null) {
            toggleItalic();
            styleSelectListener.onStyleApplied(
                    null, null, "italic", null, null, null
            );
        }
    }

    private void onUnderscoreClick(View view) {
        if (styleSelectListener != null) {
            toggleUnderscore();
            styleSelectListener.onStyleApplied(
                    null, null, null, "underscore", null, null
            );
        }
    }

    /**
     * Alignment taps never turn an alignment off: each always selects its own alignment and
     * reports it in the fifth argument.
     */
    private void onAlignLeftClick(View view) {
        if (styleSelectListener != null) {
            applyAlignLeft();
            styleSelectListener.onStyleApplied(
                    null, null, null, null, "align_left", null
            );
        }
    }

    private void onAlignCenterClick(View view) {
        if (styleSelectListener != null) {
            applyAlignCenter();
            styleSelectListener.onStyleApplied(
                    null, null, null, null, "align_center", null
            );
        }
    }

    private void onAlignRightClick(View view) {
        if (styleSelectListener != null) {
            applyAlignRight();
            styleSelectListener.onStyleApplied(
                    null, null, null, null, "align_right", null
            );
        }
    }

    /**
     * Reports "blockquote" or "blockquoteno" in the sixth argument, chosen from marksActive after
     * the toggle.
     */
    private void onMarksClick(View view) {
        if (styleSelectListener != null) {
            toggleMarks();
            styleSelectListener.onStyleApplied(
                    null, null, null, null, null, marksActive ? "blockquote" : "blockquoteno"
            );
        }
    }

    /**
     * Flips H1. Switching it on forces H2 off and resets H2's icon, while switching it off leaves
     * H2 untouched.
     */
    public final void toggleH1() {
        boolean newState = !headingStates.get(0);
        headingStates.set(0, newState);
        h1View.setImageResource(headingStates.get(0) ? R.drawable.h1_selected : R.drawable.h1);
        if (headingStates.get(0)) {
            h2View.setImageResource(R.drawable.h2);
            headingStates.set(1, false);
        }
    }

    public final void toggleH2() {
        boolean newState = !headingStates.get(1);
        headingStates.set(1, newState);
        h2View.setImageResource(headingStates.get(1) ? R.drawable.h2_selected : R.drawable.h2);
        if (headingStates.get(1)) {
            h1View.setImageResource(R.drawable.h1);
            headingStates.set(0, false);
        }
    }

    public final void toggleBold() {
        // Logs the value before it is flipped.
        Log.i("EditorStyle", "boldStyle: " + boldActive);
        boldActive = !boldActive;
        boldView.setImageResource(boldActive ? R.drawable.bold_selected : R.drawable.bold);
    }

    public final void toggleUnderscore() {
        underscoreActive = !underscoreActive;
        underscoreView.setImageResource(underscoreActive ? R.drawable.underscore_selected : R.drawable.underscore);
    }

    /**
     * Selects left alignment, shows its selected icon, and resets center and right to unselected.
     */
    public final void applyAlignLeft() {
        alignStates.set(0, true);
        alignLeftView.setImageResource(alignStates.get(0) ? R.drawable.align_left_selected : R.drawable.align_left);
        if (alignStates.get(0)) {
            alignCenterView.setImageResource(R.drawable.align_center);
            alignStates.set(1, false);
            alignRightView.setImageResource(R.drawable.align_right);
            alignStates.set(2, false);
        }
    }

    public final void applyAlignCenter() {
        alignStates.set(1, true);
        alignCenterView.setImageResource(alignStates.get(1) ? R.drawable.align_center_selected : R.drawable.align_center);
        if (alignStates.get(1)) {
            alignLeftView.setImageResource(R.drawable.align_left);
            alignStates.set(0, false);
            alignRightView.setImageResource(R.drawable.align_right);
            alignStates.set(2, false);
        }
    }

    public final void applyAlignRight() {
        alignStates.set(2, true);
        alignRightView.setImageResource(alignStates.get(2) ? R.drawable.align_right_selected : R.drawable.align_right);
        if (alignStates.get(2)) {
            alignCenterView.setImageResource(R.drawable.align_center);
            alignStates.set(1, false);
            alignLeftView.setImageResource(R.drawable.align_left);
            alignStates.set(0, false);
        }
    }

    public final void toggleItalic() {
        italicActive = !italicActive;
        italicView.setImageResource(italicActive ? R.drawable.icon_talic_selected : R.drawable.icon_talic);
    }

    public final void toggleMarks() {
        marksActive = !marksActive;
        marksView.setImageResource(marksActive ? R.drawable.marks_selected : R.drawable.marks);
    }

    /**
     * Shows the check mark on the color at {@code index}; only a user click
     * ({@code controlType == 0}) reports the color to the listener.
     */
    public final void updateColorSelection(int controlType, int index) {
        // Without a listener nothing changes, not even the check marks.
        if (styleSelectListener != null) {
            if (!colorSelected.get(index)) {
                boolean currentState = colorSelected.get(index);
                colorSelected.set(index, !currentState);
            }

            // Trace for index 3: slot 3 becomes true and its first child, the check mark, is
            // shown, while slots 0 to 2 and 4 to 7 become false and their check marks are hidden.
            for (int i = 0; i < colorViews.size(); i++) {
                RelativeLayout colorView = colorViews.get(i);
                if (i == index) {
                    colorView.getChildAt(0).setVisibility(View.VISIBLE);
                } else {
                    colorSelected.set(i, false);
                    colorView.getChildAt(0).setVisibility(View.GONE);
                }
            }

            // controlType 1 from applyEditorState only moves the check mark, so syncing from the
            // editor never sends the color back to the listener.
            if (controlType == 0) {
                styleSelectListener.onColorPicked(colors[index]);
            }
        }
    }

    /**
     * Rebuilds the toolbar from the editor's reported state. resetStyles runs first because the
     * toggle methods flip state, and replaying onto old state would turn styles off instead of on.
     * A color that matches no entry leaves the check marks as they were, and a type listed twice
     * is toggled twice and ends off.
     */
    public void applyEditorState(String color, String header, List<RichEditor.Type> types) {
        Log.i("EditorStyle", "onStateChangeListener: " + color);
        Log.i("EditorStyle", "onStateChangeListener: " + JsonUtils.toJson(types));
        resetStyles();

        for (int i = 0; i < colors.length; i++) {
            if (colors[i].equals(color)) {
                updateColorSelection(1, i);
            }
        }

        // Only "5" and "4" select a heading, and any other value leaves both headings off.
        switch (header) {
            case "5":
                toggleH1();
                break;
            case "4":
                toggleH2();
                break;
        }

        // For example, types BOLD and JUSTIFYCENTER leave boldActive true and only center
        // alignment selected; types not named in the switch are ignored.
        for (RichEditor.Type state : types) {
            switch (state) {
                case BOLD:
                    toggleBold();
                    break;
                case ITALIC:
                    toggleItalic();
                    break;
                case UNDERLINE:
                    toggleUnderscore();
                    break;
                case JUSTIFYLEFT:
                    applyAlignLeft();
                    break;
                case JUSTIFYCENTER:
                    applyAlignCenter();
                    break;
                case JUSTIFYRIGHT:
                    applyAlignRight();
                    break;
                case BLOCKQUOTE:
                    toggleMarks();
                    break;
            }
        }
    }

    /**
     * Returns every flag to false and every style button to its unselected icon, and refills the
     * state lists to their starting sizes. The color check marks are left as they are.
     */
    public final void resetStyles() {
        colorSelected.clear();
        headingStates.clear();
        headingStates.add(false);
        headingStates.add(false);
        alignStates.clear();
        alignStates.add(false);
        alignStates.add(false);
        alignStates.add(false);

        boldActive = false;
        italicActive = false;
        underscoreActive = false;
        marksActive = false;

        h1View.setImageResource(R.drawable.h1);
        h2View.setImageResource(R.drawable.h2);
        boldView.setImageResource(R.drawable.bold);
        underscoreView.setImageResource(R.drawable.underscore);
        italicView.setImageResource(R.drawable.icon_talic);
        alignLeftView.setImageResource(R.drawable.align_left);
        alignCenterView.setImageResource(R.drawable.align_center);
        alignRightView.setImageResource(R.drawable.align_right);
        marksView.setImageResource(R.drawable.marks);

        for (int i = 0; i < 10; i++) {
            colorSelected.add(false);
        }
    }

    /**
     * Tap handlers and updateColorSelection do nothing while this listener is null.
     */
    public void setOnStyleSelectListener(StyleSelectListener listener) {
        this.styleSelectListener = listener;
    }


    /**
     * A style report fills six slots (heading, bold, italic, underline, alignment, block quote),
     * and only the slot of the tapped control is non-null.
     */
    public interface StyleSelectListener {
        void onStyleApplied(String h, String b, String i, String u, String position, String m);
        void onColorPicked(String color);
    }
}
