/*
 * Builds the rich text shown for posts in lists, detail and search, and the row of topic chips
 * under a post. The setImg-style methods choose by isOfficial and isElite: a single non-zero flag
 * lays icon_guan or icon_jing as a CenterAlignImageSpan over leading spaces, both flags lay
 * icon_jing then icon_guan, and neither leaves the text plain. setSearchImg reaches the same
 * result through HTML img tags, after turning search highlight markers into colored font tags.
 * setTopic fills a LinearLayout with clickable chips until their measured widths no longer fit,
 * with widths taken from getViewWidth.
 */
package com.misaza.dna.home.utils;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.TopicEntity;
import com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostSetImgUtils {
    /**
     * List variant: strips the <em> and </em> markers from the title before building spans, so
     * they never appear as literal text.
     */
    public static void setImg(PostListBean response, TextView postTitle) {
        //帖子的type isOfficial  0普通帖 1官方贴
        String content = response.getPostTitle().replaceAll("</em>", "").replaceAll("<em>", "");

        if (response.getIsOfficial() != 0 && response.getIsElite() == 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            // The two leading spaces let the span cover index 0 with the icon while index 1 stays
            // as a gap before the title. For example, title "Hi" becomes "  Hi" with the icon
            // drawn over position 0.
            sp.append("  " + content);
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else if (response.getIsOfficial() == 0 && response.getIsElite() != 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append("  " + content);
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else if (response.getIsOfficial() != 0 && response.getIsElite() != 0) {
            // Five spaces hold two icons. icon_jing covers index 0, index 1 is a gap, icon_guan
            // covers index 2, and indices 3 and 4 separate the icons from the title.
            SpannableStringBuilder sp = new SpannableStringBuilder("     " + content);
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append(content);
            postTitle.setText(sp);
        }
    }

    /**
     * Detail variant: same branch rules and span offsets as the list variant, but the title is
     * used as returned, without removing <em> markers.
     */
    public static void setImg(PostDetailBean response, TextView postTitle) {
        //帖子的type isOfficial  0普通帖 1官方贴
        if (response.getIsOfficial() != 0 && response.getIsElite() == 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append("  " + response.getPostTitle());
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else if (response.getIsOfficial() == 0 && response.getIsElite() != 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append("  " + response.getPostTitle());
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else if (response.getIsOfficial() != 0 && response.getIsElite() != 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder("     " + response.getPostTitle());
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            postTitle.setText(sp);
        } else {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append(response.getPostTitle());
            postTitle.setText(sp);
        }
    }

    /**
     * Applies the same icon rules to the post body instead of the title, on the builder that
     * ParseEmojiUtil returns. The span offsets assume the prefixed spaces still sit at indices 0
     * to 4 of that builder.
     */
    public static void setImgAboutAction(PostListBean response, TextView content) {
        if (response.getIsOfficial() != 0 && response.getIsElite() == 0) {
            SpannableStringBuilder sbpp = ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), "  " + response.getPostContent());
            sbpp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(sbpp);
        } else if (response.getIsOfficial() == 0 && response.getIsElite() != 0) {
            SpannableStringBuilder sbpp = ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), "  " + response.getPostContent());
            sbpp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(sbpp);
        } else if (response.getIsOfficial() != 0 && response.getIsElite() != 0) {
            SpannableStringBuilder sbpp = ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), "     " + response.getPostContent());
            sbpp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sbpp.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory
                    .decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setText(sbpp);
        } else {
            // With both flags zero, the body goes through the emoji parser with no prefix and no
            // icon.
            content.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), response.getPostContent()));
        }
    }

    /**
     * Creates a Handler on the calling thread's Looper, so it must be called from a thread that
     * has one. The work runs 100 ms later and uses response and postTitle as they are when the
     * runnable fires.
     */
    public static void setSearchImg(PostListBean response, TextView postTitle) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (response.getIsOfficial() != 0) {
                    // The padding is in raw pixels, not dp, and is set only for official posts;
                    // other posts keep whatever left padding the view already has.
                    postTitle.setPadding(15, 0, 0, 0);
                }

                String str = response.getPostTitle();

                Pattern pat = Pattern.compile("<em>");
                Matcher mat = pat.matcher(str);
                // Each <em> becomes a font tag with color #E1B454 and each </em> becomes </font>,
                // so Html.fromHtml renders the highlighted words in that color.
                str = mat.replaceAll("<font color=#E1B454>");

                Pattern pat1 = Pattern.compile("</em>");
                Matcher mat1 = pat1.matcher(str);
                str = mat1.replaceAll("</font>");

                Spanned spanned = null;

                if (response.getIsOfficial() != 0 && response.getIsElite() == 0) {
                    // The img src carries the drawable's resource id as a decimal string. The
                    // ImageGetter parses it back with Integer.parseInt and loads that resource, so
                    // src must stay a plain int.
                    str = "<img src='" + R.drawable.icon_guan + "'> " + str;
                    //第一个参数source就是在TextView中显示的html格式的字符串，只不过此时字符串中多了一个img标签；
                    //第二个参数ImageGetter是获取图片的主要对象，这里修改字符串中img标签显示的内容；
                    spanned = Html.fromHtml(str, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;
                            int id = Integer.parseInt(source);
                            drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                            // Bounds are set to the intrinsic size; a drawable's default bounds
                            // are empty and it would draw nothing.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            return drawable;
                        }
                    }, null);
                } else if (response.getIsOfficial() == 0 && response.getIsElite() != 0) {
                    str = "<img src='" + R.drawable.icon_jing + "'> " + str;
                    spanned = Html.fromHtml(str, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;
                            int id = Integer.parseInt(source);
                            drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                            // In this branch and the both-flags branch, icons get 2dp of extra
                            // height in their bounds, unlike the official-only branch.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + GlobalUtil.dip2px(2));
                            return drawable;
                        }
                    }, null);
                } else if (response.getIsOfficial() != 0 && response.getIsElite() != 0) {
                    // With both flags set, icon_jing comes first and icon_guan second, each
                    // followed by a space, the same order setImg uses.
                    str = "<img src='" + R.drawable.icon_jing + "'> " + "<img src='" + R.drawable.icon_guan + "'> " + str;
                    spanned = Html.fromHtml(str, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;
                            int id = Integer.parseInt(source);
                            drawable = ContextCompat.getDrawable(Utils.getContext(), id);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + GlobalUtil.dip2px(2));
                            return drawable;
                        }
                    }, null);
                } else {
                    // With no flags, only the font tags are parsed, so no ImageSpan is produced
                    // and the replacement loop below finds nothing.
                    spanned = Html.fromHtml(str);
                }
                // Replaces each ImageSpan from fromHtml with a CenterAlignImageSpan over the same
                // range. getSpans returns a separate array, so removing spans inside the loop does
                // not disturb the iteration. Each drawable must be a BitmapDrawable for getBitmap
                // to work.
                if (spanned instanceof SpannableStringBuilder) {
                    ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
                    if (spans != null && spans.length > 0) {
                        for (ImageSpan imagSpan : spans) {
                            int start = spanned.getSpanStart(imagSpan);
                            int end = spanned.getSpanEnd(imagSpan);
                            Drawable drawable = imagSpan.getDrawable();
                            CenterAlignImageSpan span = new CenterAlignImageSpan(Utils.getContext(), ((BitmapDrawable) drawable).getBitmap(), DynamicDrawableSpan.ALIGN_BOTTOM);
                            ((SpannableStringBuilder) spanned).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            ((SpannableStringBuilder) spanned).removeSpan(imagSpan);
                        }
                    }
                }
                postTitle.setText(spanned);

            }
        }, 100);
    }

    /**
     * topicView must be a ViewGroup whose child 0 is the LinearLayout that receives the chips, and
     * whose child 1 is a RelativeLayout. The room for chips is the parent's width minus that
     * child's width. Existing chips are removed before the null check, so a null response just
     * clears the row. Before the first layout both widths are 0, so no chip fits and none is
     * added.
     */
    public static void setTopic(PostListBean response, View topicView, String from, BaseViewModel viewModel) {
        ViewGroup relativeLayout = (ViewGroup) topicView;
        LinearLayout layout = (LinearLayout) relativeLayout.getChildAt(0);
        RelativeLayout layout1 = (RelativeLayout) relativeLayout.getChildAt(1);
        int totalWidth = relativeLayout.getWidth() - layout1.getWidth();
        layout.removeAllViews();
        if (response == null) {
            return;
        }
        final List<TopicEntity> topics = response.getTopics();


        if (topics != null && topics.size() > 0) {
            int topicWidth = 0;
            for (int i = 0; i < topics.size(); i++) {
                TextView textView = new TextView(AppApplication.getInstance());
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(new RoundedBackground(ContextCompat.getColor(Utils.getContext(), R.color.color_gray_line), GlobalUtil.dip2px(4)));
                textView.setTextColor(Color.parseColor("#605E5E"));
                textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.home_topic), null, null, null);
                textView.setCompoundDrawablePadding(GlobalUtil.dip2px(0));
                textView.setPadding(GlobalUtil.dip2px(0), GlobalUtil.dip2px(1), GlobalUtil.dip2px(6), GlobalUtil.dip2px(2));
                textView.setText(topics.get(i).getTopicName());
                textView.setTextSize(12);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only chips after the first get a 4dp start margin.
                if (i != 0) {
                    layoutParams.setMarginStart(GlobalUtil.dip2px(4));
                }
                textView.setLayoutParams(layoutParams);

                // finalI holds this iteration's index for the listener, because the loop variable
                // i cannot be captured.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // from must not be null. When it equals "topic", a tap does nothing;
                        // otherwise the tap opens HomeDiscusAreaActivity through viewModel, with
                        // the chip's topicId in the bundle.
                        if (from.equals("topic")) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("topicId", topics.get(finalI).getTopicId());
                        viewModel.startActivity(HomeDiscusAreaActivity.class, bundle);
                    }
                });

                // Each chip is measured and counted before the fit check, and 20 pixels per chip
                // so far are added on top. Example with totalWidth 600 and chips of 150, 160, 200
                // and 100: i=0 gives 20+150=170, i=1 gives 40+310=350 and i=2 gives 60+510=570, so
                // all three are added. i=3 gives 80+610=690, which is at least 600, so that chip
                // is dropped and the loop stops.
                topicWidth = topicWidth + getViewWidth(textView);
                // 超出可用宽度时不再添加话题
                if ((i + 1) * 20 + topicWidth >= totalWidth) {
                    break;
                }
                layout.addView(textView);
            }
        }
    }

    /**
     * Measures the view with the WRAP_CONTENT constant passed as both measure arguments and
     * returns the measured width. This gives a freshly created, unattached chip a width before it
     * is added.
     */
    public static int getViewWidth(View view) {
        int w = LinearLayout.LayoutParams.WRAP_CONTENT;
        int h = LinearLayout.LayoutParams.WRAP_CONTENT;
        view.measure(w, h);
        return (view.getMeasuredWidth());   //获取宽度
    }
}
