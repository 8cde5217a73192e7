/*
 * Loads a character's detail and turns its skills and traces into two bound lists for display.
 * loadDetail sends roleId, roleName, gradeLevel and imageUrl to the repository. On success, the
 * detail is stored in an observable field and a LiveData, then buildSkills and buildTraces
 * decorate each entry and append it to its list. The constructor restores a cached role-share
 * object from shared preferences, and server errors show a toast.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.entity.CharDetailEntity;
import com.misaza.dna.game.entity.RoleShareBean;
import com.misaza.dna.game.entity.SkillBean;
import com.misaza.dna.game.entity.TraceBean;
import com.misaza.librarycommon.common.Constants;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.JsonUtils;
import com.misaza.librarycommon.utils.NumberChineseUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class RoleDetailViewModel extends BaseViewModel<GameRepository> {
    public String roleId;
    public String roleName;
    public ObservableField<CharDetailBean> charDetail = new ObservableField<>();
    public MutableLiveData<CharDetailBean> charDetailLive = new MutableLiveData<>();

    /**
     * roleShare is declared below, but Java runs field initializers before this body, so it is
     * already non-null here. A missing or unparseable cache leaves it unset, and the exception is
     * only printed.
     */
    public RoleDetailViewModel(@NonNull Application application, GameRepository repository) {
        super(application, repository);
        try {
            RoleShareBean bean = JsonUtils.fromJson(SPUtils.getInstance().getString(Constants.SHARE_ROLE), RoleShareBean.class);
            if (bean != null) {
                roleShare.setValue(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<RoleShareBean> roleShare = new MutableLiveData<>();

    public String imageUrl;
    public int gradeLevel;
    /**
     * Skills and traces share binding variable 19 but use different item layouts.
     */
    public final ItemBinding<Object> skillBinding = ItemBinding.of(19, R.layout.item_game_skill);
    public final ObservableList<SkillBean> skills = new ObservableArrayList<>();

    public final ItemBinding<Object> originBinding = ItemBinding.of(19, R.layout.item_game_origin);
    public final ObservableList<TraceBean> traces = new ObservableArrayList<>();

    @SuppressLint("CheckResult")
    public void loadDetail() {
        model.getRoleDetail(roleId, roleName, gradeLevel, imageUrl)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(RoleDetailViewModel::noOpSubscribe)
                .subscribe(this::onDetailLoaded, RoleDetailViewModel::onLoadError);
    }

    public static void noOpSubscribe(Disposable disposable) throws Exception {
    }

    public static void onLoadError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
            ToastUtils.showText(responseThrowable.message);
        }
    }

    /**
     * charDetail must be set before the two build calls, because both read it back. They append to
     * the lists without clearing, so a second successful load shows every skill and trace twice.
     */
    private void onDetailLoaded(TimeBasicResponse<CharDetailEntity> response) throws Exception {
        if (!response.isSuccess() || !ObjectUtils.isNotEmpty(response.getData().getCharDetail())) {
            return;
        }
        CharDetailBean bean = response.getData().getCharDetail();
        charDetail.set(bean);
        charDetailLive.setValue(bean);
        buildSkills();
        buildTraces();
    }


    /**
     * Rows alternate a gray and a transparent background starting with gray. A trace counts as
     * unlocked when its index is below the grade level: with grade 3, indexes 0 to 2 unlock, and
     * with grade 0 none do. Each name is built from its one-based position through
     * NumberChineseUtil.
     */
    public final void buildTraces() {
        List<TraceBean> beans = charDetail.get().getTraces();
        int growthLevel = charDetail.get().getGradeLevel();
        if (ObjectUtils.isNotEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                TraceBean bean = beans.get(i);
                if (i % 2 == 0) {
                    bean.setBgColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_gray08, null));
                } else {
                    bean.setBgColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.transparent, null));
                }
                bean.setUnLock(growthLevel - 1 >= 0 && growthLevel - 1 >= i);
                bean.setName("第" + NumberChineseUtil.numberToChinese(i + 1) + "根源");
                traces.add(bean);
            }

        }
    }

    /**
     * Each skill gets the character's grade level. Even rows are gray and odd rows transparent,
     * except that a last row with an even index gets the drawable instead. With 5 skills, indexes
     * 0 and 2 are gray, 4 gets the drawable, and 1 and 3 are transparent; with 4 skills, no
     * drawable is used.
     */
    public final void buildSkills() {
        List<SkillBean> beans = charDetail.get().getSkills();
        if (ObjectUtils.isNotEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                SkillBean bean = beans.get(i);
                bean.setGrandeLevel(charDetail.get().getGradeLevel());
                if (i % 2 == 0) {
                    if (i == beans.size() - 1) {
                        bean.setDrawable(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.bg_game_role_detail_fff5, null));
                    } else {
                        bean.setBgColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.color_gray08, null));
                    }
                } else {
                    bean.setBgColor(ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.transparent, null));
                }
                skills.add(bean);
            }
        }
    }
}
