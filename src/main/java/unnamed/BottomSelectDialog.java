/*
 * Shows a dialog with up to three option rows and a cancel row, and reports taps to an
 * OnDialogClickListener. The constructor only stores the texts and the third-row flag. The views
 * are built later, when onCreate calls initViews: the layout is inflated, the texts are filled in,
 * the third row is shown or removed, and the window is sized to the screen width. Every tappable
 * view shares the same ClickListener, which looks at the view id to pick a callback. The listener
 * must be set with setListener before the first tap, because onClick calls it without a null
 * check.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;

/**
 * The public fields are read only once, inside initViews, so changing them after the dialog has
 * been created does not update what is shown.
 */
public class BottomSelectDialog extends Dialog {
    public Context context;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String cancelText;
    public boolean thirdVisible;//管理第三个的可见性
    public OnDialogClickListener listener;
    /**
     * Dialog按钮点击监听
     */
    public interface OnDialogClickListener{
        void onFirstClick();//第一项的点击事件
        void onSecondClick();//第二项的点击事件
        void onThirdClick();//第三项的点击事件
        void onCancel();//取消监听
    }

    /**
     * 设置监听，进行相应的点击处理
     * @param listener
     */
    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the arguments and applies the MyDialog style; no view exists yet, so these values
     * take effect only when the dialog is first created.
     */
    public BottomSelectDialog(Context context,String first, String second, String third, String cancle, boolean isVibilty) {
        super(context, R.style.MyDialog);
        this.context = context;
        firstText = first;
        secondText=second;
        thirdText=third;
        cancelText=cancle;
        thirdVisible=isVibilty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built after super.onCreate, so the window exists when initViews resizes it at
        // its end.
        initViews();
    }

    /**
     * 初始化控件，设置监听
     */
    public void initViews() {
        // The layout is inflated without a parent, and the window size is set explicitly at the
        // end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.sex_bottom_dialog, null);
        setContentView(view);

        RelativeLayout relativeLayout=view.findViewById(R.id.rl_bg);
        TextView first = (TextView) view.findViewById(R.id.first);
        TextView second = (TextView) view.findViewById(R.id.second);
        TextView third = (TextView) view.findViewById(R.id.third);
        TextView cancel = (TextView) view.findViewById(R.id.sex_cancel);


        //设置点击事件
        first.setOnClickListener(new BottomSelectDialog.ClickListener());
        second.setOnClickListener(new BottomSelectDialog.ClickListener());
        third.setOnClickListener(new BottomSelectDialog.ClickListener());
        cancel.setOnClickListener(new BottomSelectDialog.ClickListener());
        // The background container gets its own listener, so taps outside the option rows also
        // reach ClickListener.
        relativeLayout.setOnClickListener(new BottomSelectDialog.ClickListener());

        //赋值
        first.setText(firstText);
        second.setText(secondText);
        third.setText(thirdText);
        cancel.setText(cancelText);


        // GONE removes the third row from the layout entirely, so the rows below it move up
        // instead of leaving a gap.
        if (thirdVisible){
            third.setVisibility(View.VISIBLE);
        }else {
            third.setVisibility(View.GONE);
        }


        Window dialogWindow = getWindow();
        // The width is the screen width in pixels and the height fills the parent; for example, a
        // 1080-pixel-wide display gives a 1080 by match-parent window.
        dialogWindow.setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * 点击事件监听
     */
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each tapped view maps to exactly one callback by its id; ids not listed here do
            // nothing.
            int id = v.getId();
            if (id == R.id.first) {
                listener.onFirstClick();
            } else if (id == R.id.second) {
                listener.onSecondClick();
            } else if (id == R.id.third) {
                listener.onThirdClick();
            } else if (id == R.id.sex_cancel) {
                listener.onCancel();
            } else if (id == R.id.rl_bg && thirdVisible) {
                listener.onCancel();
            }
        }
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the current display metrics from the context's resources, so the value follows the
        // current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
