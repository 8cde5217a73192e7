/*
 * Backs one post row in a list through data-binding commands. The constructor stores the post and
 * the last-row flag. Each command reads the post from the observable field only when the binding
 * invokes it. The commands fill the title, cover, avatar and bottom margin, or open the post
 * detail or user page through the owning HappeningViewModel.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;

import java.util.Objects;

public class HappeningItemViewModel extends ItemViewModel<HappeningViewModel> {
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Read only by layoutBinding to choose the bottom margin, so it must be set before the layout
     * is bound.
     */
    public boolean isLastItem;
    /**
     * The shown code sets only View.GONE here, in the constructor and in the image branch of
     * coverBinding.
     */
    public ObservableInt goneVisibility = new ObservableInt();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableBoolean isGif = new ObservableBoolean();
    public BindingCommand<TextView> titleBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // When the title is empty nothing is set, so the TextView keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")) {
                if (post.get().getIsElite() == 1) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The two leading spaces give the span a first character to cover: the image
                    // span over index 0 to 1 draws the icon in place of the first space, and the
                    // second space separates it from the title.
                    spannableStringBuilder.append("  " + post.get().getPostTitle());
                    Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
                    CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0);
                    spannableStringBuilder.setSpan(centerAlignImageSpan, 0, 1, 33);
                    textView.setText(spannableStringBuilder);
                } else {
                    textView.setText(post.get().getPostTitle());
                }
            }
        }
    });
    public BindingCommand<RoundedImageView> coverBinding = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            PostListBean postListBean = post.get();
            // Video takes precedence over images. No image list or an empty one, and no video,
            // gives an empty URL with the default drawable. A video gives its cover URL. Otherwise
            // the first image is used.
            if ((postListBean.getImgContent() == null || postListBean.getImgContent().size() <= 0) && postListBean.getVideoContent() == null) {
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), "", imageView, true, R.drawable.hot_default, R.drawable.hot_default);
            } else if (postListBean.getVideoContent() != null) {
                VideoContentBean videoContent = postListBean.getVideoContent();
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), videoContent.getCoverUrl(), imageView, false, R.drawable.hot_default, R.drawable.hot_default);
            } else {
                ImgContentEntity imgContentEntity = (ImgContentEntity) postListBean.getImgContent().get(0);
                // Only this branch updates isGif. The other branches leave the false value set by
                // the constructor.
                isGif.set(imgContentEntity.isGif());
                // The same value the constructor sets.
                goneVisibility.set(View.GONE);
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), imgContentEntity.getUrl(), imageView, imgContentEntity.isAbnormal(), R.drawable.hot_default, R.drawable.hot_default);
            }
            // Runs on every branch, adding 0.5 dp of padding on all four sides converted to
            // pixels.
            imageView.setPadding(UiUtils.dpToPx(0.5f), UiUtils.dpToPx(0.5f), UiUtils.dpToPx(0.5f), UiUtils.dpToPx(0.5f));
        }
    });
    public BindingCommand detailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the post id under the key "postId" to the detail screen opened below.
            bundle.putLong("postId", post.get().getPostId());
            ((HappeningViewModel) viewModel).startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<ImageView> headBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Unlike the other commands, this one fails fast with a NullPointerException if the
            // post field was never set.
            Glide.with(Utils.getContext()).load(Objects.requireNonNull(post.get()).getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    });
    public BindingCommand userCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            ((HappeningViewModel) viewModel).startActivity(ContainHeadActivity.class, bundle);
        }
    });
    public BindingCommand<RelativeLayout> layoutBinding = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout layout) {
            // The cast assumes the row sits directly in a RecyclerView. Any other parent's
            // LayoutParams throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
            // Only the bottom margin changes: 34 dp for the last row, 6 dp for every other row.
            layoutParams.setMargins(0, 0, 0, UiUtils.dpToPx(isLastItem ? 34.0f : 6.0f));
            layout.setLayoutParams(layoutParams);
        }
    });

    /**
     * The binding commands are created before this body runs. That is fine because each one reads
     * post and isLastItem only when it is invoked.
     */
    public HappeningItemViewModel(HappeningViewModel happeningViewModel, PostListBean postListBean, boolean lastItem) {
        super(happeningViewModel);
        post.set(postListBean);
        isLastItem = lastItem;
        goneVisibility.set(View.GONE);
        isGif.set(false);
        userName.set(postListBean.getUserName());
    }
}
