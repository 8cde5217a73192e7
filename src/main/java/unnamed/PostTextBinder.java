/*
 * Renders post titles, post content and topic chips into Android views. The title and content
 * setters choose one of four cases from whether isOfficial and isElite are zero. They put leading
 * spaces before the text and cover some of them with badge image spans. setHtmlTitle turns <em>
 * markup into colored text through Html.fromHtml after a delay, and showTopics adds topic chips to
 * a row until the next one would not fit.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.TopicEntity;
import com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;

import java.util.List;
import java.util.regex.Pattern;

public class PostTextBinder {
  /**
   * Measures the view without attaching it and returns its measured width in pixels; showTopics
   * sizes chips with it before adding them.
   */
  public static int measureWidth(View view) {
    view.measure(-2, -2);
    return view.getMeasuredWidth();
  }

  /**
   * The leading spaces are where the badges go. With one badge, two spaces come first and the
   * image covers index 0. With both, five spaces come first, the elite image covers index 0 and
   * the official one index 2. So the result shows elite, a space, official, then two spaces before
   * the title.
   */
  public static void setDetailTitle(PostDetailBean bean, TextView tv_title) {
    if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append("  " + bean.getPostTitle());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_title.setText(stringBuilder);
    } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append("  " + bean.getPostTitle());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_title.setText(stringBuilder);
    } else if (bean.getIsOfficial() != 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder("     " + bean.getPostTitle());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 17);
      Bitmap bmp1 = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp1, 0), 2, 3, 17);
      tv_title.setText(stringBuilder);
    } else {
      // No badge, so no leading spaces.
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append(bean.getPostTitle());
      tv_title.setText(stringBuilder);
    }
  }

  public static void setListTitle(PostListBean bean, TextView tv_title) {
    // Removes <em> and </em> so the list title shows no markup; setHtmlTitle colors these tags
    // instead.
    String title = bean.getPostTitle().replaceAll("</em>", "");
    title = title.replaceAll("<em>", "");

    if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append("  " + title);
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_title.setText(stringBuilder);
    } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append("  " + title);
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_title.setText(stringBuilder);
    } else if (bean.getIsOfficial() != 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder("     " + title);
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 17);
      Bitmap bmp2 = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      stringBuilder.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp2, 0), 2, 3, 17);
      tv_title.setText(stringBuilder);
    } else {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append(title);
      tv_title.setText(stringBuilder);
    }
  }

  /**
   * Same badge layout as setDetailTitle. Here the spaced text first goes through
   * TextFormatter.buildSpannableDefault, and the badge spans are set on the builder it returns.
   */
  public static void setListContent(PostListBean bean, TextView tv_content) {
    if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
      SpannableStringBuilder spannableString = TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), "  " + bean.getPostContent());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      spannableString.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_content.setText(spannableString);
    } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder spannableString = TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), "  " + bean.getPostContent());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      spannableString.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 33);
      tv_content.setText(spannableString);
    } else if (bean.getIsOfficial() != 0 && bean.getIsElite() != 0) {
      SpannableStringBuilder spannableString = TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), "     " + bean.getPostContent());
      Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
      spannableString.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp, 0), 0, 1, 17);
      Bitmap bmp1 = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
      spannableString.setSpan(new CenterAlignImageSpan(Utils.getContext(), bmp1, 0), 2, 3, 17);
      tv_content.setText(spannableString);
    } else {
      tv_content.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), bean.getPostContent()));
    }
  }

  /**
   * The work runs 100 ms later on a Handler made here, which binds to the calling thread's Looper,
   * so the caller must be on a Looper thread. bean and tv_title are read when the Runnable runs,
   * not at call time.
   */
  public static void setHtmlTitle(PostListBean bean, TextView tv_title) {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Official posts get 15 pixels of left padding.
        if (bean.getIsOfficial() != 0) {
          tv_title.setPadding(15, 0, 0, 0);
        }
        // Each <em> becomes an opening font tag with a fixed color and each </em> its closing tag.
        // For example, 'a <em>b</em>' becomes 'a <font color=#E1B454>b</font>', which
        // Html.fromHtml shows as colored text.
        Pattern pattern = Pattern.compile("<em>");
        String strRlt = pattern.matcher(bean.getPostTitle()).replaceAll("<font color=#E1B454>");
        Pattern patternSecond = Pattern.compile("</em>");
        String result = patternSecond.matcher(strRlt).replaceAll("</font>");
        Spanned spanned;

        if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
          // The img src holds the drawable resource id as a decimal string; the image getter
          // parses it back with Integer.parseInt to load that drawable.
          spanned = Html.fromHtml("<img src='" + R.drawable.icon_guan + "'>" + " " + result,source-> {
              return loadImage(source);
            },null);
        } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
          spanned = Html.fromHtml("<img src='" + R.drawable.icon_jing + "'>" + " " + result,source-> {
              return loadEliteImage(source);
            },null);
        } else if (bean.getIsOfficial() != 0 && bean.getIsElite() != 0) {
          // Two img tags put the elite badge first, then a space, the official badge, another
          // space and the text.
          spanned = Html.fromHtml("<img src='" + R.drawable.icon_jing + "'> <img src='" + R.drawable.icon_guan + "'>" + " " + result, source -> {
            return loadOfficialAndEliteImage(source);
          }, null);
        } else {
          // Without badges no image getter is needed.
          spanned = Html.fromHtml(result);
        }

        // Each ImageSpan is replaced by a CenterAlignImageSpan with the same bitmap and range,
        // adding the new span before removing the old one. Each drawable must be a BitmapDrawable
        // for the cast to succeed.
        if (spanned instanceof SpannableStringBuilder) {
          ImageSpan[] imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
          for (ImageSpan oldImageSpan : imageSpans) {
            int start = spanned.getSpanStart(oldImageSpan);
            int end = spanned.getSpanEnd(oldImageSpan);

            Drawable drawable = oldImageSpan.getDrawable();

            CenterAlignImageSpan newImageSpan = new CenterAlignImageSpan(Utils.getContext(), ((BitmapDrawable) drawable).getBitmap(), 0);
            ((SpannableStringBuilder) spanned).setSpan(newImageSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ((SpannableStringBuilder) spanned).removeSpan(oldImageSpan);

          }
        }
        tv_title.setText(spanned);
      }

      // An ImageSpan sizes itself from its drawable's bounds, so they are set to the intrinsic
      // size.
      private Drawable loadImage(String source) {
        int sourceId = Integer.parseInt(source);
        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), sourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
      }
      // Like loadImage, but the bounds are UiUtils.dpToPx(2.0F) taller. For example, if that
      // returns 6, a 40-pixel icon gets height 46.
      private Drawable loadEliteImage(String source) {
        int sourceId = Integer.parseInt(source);
        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), sourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()+ UiUtils.dpToPx(2.0F));
        return drawable;
      }
      // Same bounds rule as loadEliteImage, used for both badges in the combined case.
      private Drawable loadOfficialAndEliteImage(String source) {
        int sourceId = Integer.parseInt(source);
        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), sourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()+ UiUtils.dpToPx(2.0F));
        return drawable;
      }
    }, 100);
  }

  /**
   * Fills the first child of rv_layout with one chip per topic. The width available is rv_layout's
   * width minus its second child's width, both read as currently laid out. Before layout both are
   * zero, so the first chip already fails the width check.
   */
  public static void showTopics(PostListBean bean, RelativeLayout rv_layout,String type,BaseViewModel view){
     LinearLayout ll_container = (LinearLayout) rv_layout.getChildAt(0);
     RelativeLayout rl_like = (RelativeLayout) rv_layout.getChildAt(1);
     int width = rv_layout.getWidth()-rl_like.getWidth();

     // Views are cleared before the null check, so a null bean leaves an empty row.
     ll_container.removeAllViews();
    if(bean==null)return;
    List<TopicEntity> topics = bean.getTopics();
    if (topics!=null&&topics.size()>0){
      int allWidth = 0;
      for (int i = 0; i <topics.size() ; i++) {
        TextView textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(new RoundedBackground(ContextCompat.getColor(Utils.getContext(), R.color.color_gray_line), UiUtils.dpToPx(4.0F)));
        textView.setTextColor(Color.parseColor("#605E5E"));
        textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.home_topic), null, null, null);
        textView.setCompoundDrawablePadding(UiUtils.dpToPx(0.0F));
        textView.setPadding(UiUtils.dpToPx(0.0F),UiUtils.dpToPx(1.0F),UiUtils.dpToPx(6.0F),UiUtils.dpToPx(2.0F));
        textView.setText(topics.get(i).getTopicName());
        textView.setTextSize(12.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margin goes only between chips, not before the first.
        if (i != 0) {
          layoutParams.setMarginStart(UiUtils.dpToPx(4.0F));
        }
        textView.setLayoutParams(layoutParams);
        // The loop index is copied to a final local so the listener can capture it.
        int mi=i;
        textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clicks do nothing when type is "topic"; otherwise the topic id goes into a Bundle
            // under "topicId" and HomeDiscusAreaActivity is started.
            if (type.equals("topic")) return;
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", topics.get(mi).getTopicId());
            view.startActivity(HomeDiscusAreaActivity.class, bundle);
          }
        });
        // Adds each measured chip width plus 20 pixels per chip so far, and returns at the first
        // chip that reaches width, so later topics are dropped. For example, with width 300 and
        // chips of 100, 90 and 80, the checks give 120 and 230, which fit, then 330, which stops
        // before the third chip is added.
        allWidth = allWidth+    measureWidth(textView);
        if (allWidth+(i+1)*20>=width) return;

        ll_container.addView(textView);
      }
    }
  }
}
