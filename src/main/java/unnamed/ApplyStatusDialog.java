/*
 * Shows a dialog with up to five status rows, each made of a text and a yes-or-no icon, built from
 * the BackStatusBean list given to the constructor. Nothing is built until onCreate runs init.
 * init inflates the layout, wires the confirm button and shows one row per list entry. It then
 * sizes the window to three quarters of the screen width over a transparent background. A tap on
 * confirm goes through ConfirmClickListener to the ConfirmCallback stored by setListener, so
 * setListener has to be called before the user can tap confirm.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.entity.BackStatusBean;

import java.util.List;

public class ApplyStatusDialog extends Dialog {

    /**
     * Used to inflate the layout, load the two icon drawables and read the screen width.
     */
    public Activity activity;

    public ConfirmCallback listener;

    /**
     * Holds the caller's list by reference and is only read in init, so edits made before the
     * dialog is first created still show. Only the first five entries are ever displayed.
     */
    public List<BackStatusBean> backStatusList;


    /**
     * Stores the inputs only; the views are created later, in onCreate.
     */
    public ApplyStatusDialog(Activity context,List<BackStatusBean> backStatusList) {
        super(context);
        this.activity = context;
        this.backStatusList=backStatusList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void init() {
        // Inflated with no parent. The layout must contain confirm, rl1 to rl5, tv1 to tv5 and iv1
        // to iv5, because every lookup result is used without a null check.
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(activity).inflate(R.layout.apply_stand_dialog,null);
        setContentView(view);
        TextView confirm = view.findViewById(R.id.confirm);
        ConfirmClickListener confirmClickListener = new ConfirmClickListener();
        confirm.setOnClickListener(confirmClickListener);
        RelativeLayout rl1 = view.findViewById(R.id.rl1);
        RelativeLayout rl2 = view.findViewById(R.id.rl2);
        RelativeLayout rl3 = view.findViewById(R.id.rl3);
        RelativeLayout rl4 = view.findViewById(R.id.rl4);
        RelativeLayout rl5 = view.findViewById(R.id.rl5);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        ImageView iv1 = view.findViewById(R.id.iv1);
        ImageView iv2 = view.findViewById(R.id.iv2);
        ImageView iv3 = view.findViewById(R.id.iv3);
        ImageView iv4 = view.findViewById(R.id.iv4);
        ImageView iv5 = view.findViewById(R.id.iv5);
        // With a null or empty list, no visibility, text or icon is set, so all five rows keep the
        // state the layout gives them.
        if (backStatusList!=null && backStatusList.size()>0){
            // Each branch shows the first n rows and hides the rest. For example, size 3 shows rl1
            // to rl3, fills tv1 to tv3 and iv1 to iv3, and sets rl4 and rl5 to GONE.
            if (backStatusList.size()==1){
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                rl5.setVisibility(View.GONE);
                tv1.setText(backStatusList.get(0).getText());
                // isSuccess true picks apply_yes and false picks apply_no; the drawable becomes
                // the image view's background, not its source.
                iv1.setBackground(backStatusList.get(0).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
            }else if (backStatusList.size()==2){
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                rl5.setVisibility(View.GONE);
                tv1.setText(backStatusList.get(0).getText());
                tv2.setText(backStatusList.get(1).getText());
                iv1.setBackground(backStatusList.get(0).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv2.setBackground(backStatusList.get(1).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
            }else if (backStatusList.size()==3){
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.GONE);
                rl5.setVisibility(View.GONE);
                tv1.setText(backStatusList.get(0).getText());
                tv2.setText(backStatusList.get(1).getText());
                tv3.setText(backStatusList.get(2).getText());
                iv1.setBackground(backStatusList.get(0).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv2.setBackground(backStatusList.get(1).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv3.setBackground(backStatusList.get(2).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
            }else if (backStatusList.size()==4){
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.GONE);
                tv1.setText(backStatusList.get(0).getText());
                tv2.setText(backStatusList.get(1).getText());
                tv3.setText(backStatusList.get(2).getText());
                tv4.setText(backStatusList.get(3).getText());
                iv1.setBackground(backStatusList.get(0).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv2.setBackground(backStatusList.get(1).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv3.setBackground(backStatusList.get(2).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv4.setBackground(backStatusList.get(3).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
            }else if (backStatusList.size()>=5){
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                tv1.setText(backStatusList.get(0).getText());
                tv2.setText(backStatusList.get(1).getText());
                tv3.setText(backStatusList.get(2).getText());
                tv4.setText(backStatusList.get(3).getText());
                tv5.setText(backStatusList.get(4).getText());
                iv1.setBackground(backStatusList.get(0).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv2.setBackground(backStatusList.get(1).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv3.setBackground(backStatusList.get(2).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv4.setBackground(backStatusList.get(3).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
                iv5.setBackground(backStatusList.get(4).isSuccess() ? activity.getDrawable((R.drawable.apply_yes)):activity.getDrawable(R.drawable.apply_no));
            }
        }
        // Must run after setContentView, once the window holds the content. The division runs
        // before the multiply, so the remainder is dropped: a width of 1082 gives 1082 / 4 = 270,
        // then 270 * 3 = 810. The height wraps the content.
        getWindow().setLayout(getScreenWidth(activity) / 4 *3, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Replaces the window's default background, so only what the inflated layout draws is
        // visible around the rows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The id check means only the confirm view triggers the callback, even if this
            // listener is attached elsewhere.
            if (v.getId() == R.id.confirm) {
                // The dialog is not dismissed here; closing it is left to the callback.
                listener.onConfirm();
            } 
        }
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    public static int getScreenWidth(Context context) {
        // Full display width in pixels from the context's current resources, not the dialog's
        // width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
