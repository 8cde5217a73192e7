/*
 * Bottom popup that shows the user's game role and offers a confirm action handed to the caller's
 * ExchangeListener. onCreate binds the views, then getData loads the role and fills either a role
 * card or a no-role state, recording the result in the bind flag. The tvChange click reads that
 * flag. If a role is bound, it opens role management. Otherwise two stored preferences choose
 * between the auth screen, an in-place fast bind that reloads the data, and the plain bind screen.
 * Every path that opens another screen also dismisses the popup.
 */
package com.misaza.dna.usergrowing.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.misaza.basiclib.http.TimeBasicResponse
import com.misaza.dna.R
import com.misaza.dna.common.CommonApiUtil
import com.misaza.dna.databinding.DialogExchangeMailBinding
import com.misaza.dna.game.entity.RoleEntity
import com.misaza.dna.profile.entity.FastBindResultBean
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity
import com.misaza.dna.profile.ui.activity.RoleBindActivity
import com.misaza.dna.profile.ui.activity.RoleManageActivity
import com.misaza.librarycommon.common.Constants
import com.misaza.librarycommon.common.ResultCallback
import com.lxj.xpopup.core.BottomPopupView

import com.misaza.basiclib.bus.Messenger
import unnamed.ImageLoader
import com.blankj.utilcode.util.ObjectUtils
import com.misaza.basiclib.utils.SPUtils
import com.misaza.basiclib.utils.toast.ToastUtils

@SuppressLint("ViewConstructor")
class ExchangeMailDialog(context: Context, val listener: ExchangeListener):BottomPopupView(context) {

    /**
     * Assigned in onCreate. getData's callback writes to it, so getData must not run before
     * onCreate.
     */
    lateinit var binding: DialogExchangeMailBinding
    /**
     * Stays false until a role response arrives, so a tvChange tap before then takes the unbound
     * path.
     */
    private var bind = false

    private fun getData(){
        CommonApiUtil.getRoleInfo(object : ResultCallback<TimeBasicResponse<RoleEntity>> {
            override fun onSucceed(response: TimeBasicResponse<RoleEntity>) {
                try {
                    // The role card is shown only when both data and its roleInfo are non-empty.
                    // Any other response disables rtExchange and greys it out.
                    if(ObjectUtils.isNotEmpty(response.data) &&
                        ObjectUtils.isNotEmpty(response.data.roleInfo)){
                        binding.rtExchange.isEnabled = true
                        binding.bindView.visibility = View.VISIBLE
                        binding.tvNoRole.visibility = View.GONE
                        ImageLoader.getInstance().loadImage(getContext(), response.data.roleInfo.roleShow.headUrl, binding!!.ivHead)
                        binding.tvGradientStroke.text =
                            response.data.roleInfo.roleShow.level.toString()
                        binding.tvName.text = response.data.roleInfo.roleShow.roleName
                        binding.tvRoleId.text = "UID：${response.data.roleInfo.roleShow.roleId}"
                        binding.tvChange.text = context.getString(R.string.str_change_role)
                        setBind(true)
                    }else{
                        setBind(false)
                        binding.bindView.visibility = View.GONE
                        binding.tvNoRole.visibility = View.VISIBLE
                        binding.tvChange.text = context.getString(R.string.str_go_bind_role)
                        binding.rtExchange.isEnabled = false
                        binding.rtExchange.setTextColor(ResourcesCompat.getColor(context.resources,R.color.color_gray04,null))
                        binding.rtExchange.delegate.backgroundColor = ResourcesCompat.getColor(context.resources,R.color.color_gray06,null)
                    }
                }catch (e:Exception){
                    setBind(false)
                    e.printStackTrace()
                    binding.bindView.visibility = View.GONE
                    binding.tvNoRole.visibility = View.VISIBLE
                    binding.tvChange.visibility = View.GONE
                }

            }

        })
    }

    fun isBind() = bind

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // popupImplView is the view inflated from getImplLayoutId's layout. Binding has to happen
        // before getData is called.
        binding = DialogExchangeMailBinding.bind(popupImplView)
        getData()
        binding.tvChange.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (isBind()) {
                    context.startActivity(
                        Intent(
                            context,
                            RoleManageActivity::class.java
                        )
                    )
                    dismiss()
                } else {
                    // The "is_can_bind_official_role" key is read with getBoolean's default of
                    // false when absent, so the official flow needs it explicitly true; otherwise
                    // RoleBindActivity opens.
                    if (SPUtils.getInstance().getBoolean("is_can_bind_official_role")) {
                        // Defaults to true, so the auth screen opens unless the flag was stored as
                        // false.
                        if (SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true)) {
                            context.startActivity(
                                Intent(
                                    context,
                                    RoleAuthorActivity::class.java
                                )
                            )
                            dismiss()
                        } else {
                            // Fast bind keeps the popup open. Only a non-null result with type 1
                            // shows a toast, sends true under the "bindRole" tag and reruns
                            // getData to refresh the card and the bind flag. Any other result
                            // changes nothing.
                            CommonApiUtil.fastBind(object :
                                ResultCallback<FastBindResultBean?> {
                                override fun onSucceed(bean: FastBindResultBean?) {
                                    if (bean != null && bean.type == 1) {
                                        ToastUtils.showText(context.getString(R.string.str_fastbind_success))
                                        Messenger.getDefault().send(true, "bindRole")
                                        getData()
                                    }
                                }
                            })
                        }
                    } else {
                        context.startActivity(
                            Intent(
                                context,
                                RoleBindActivity::class.java
                            )
                        )
                        dismiss()
                    }
                }
            }

        })

        // getData disables this button when no role is found, so the listener is reached only
        // while it is enabled.
        binding.rtExchange.setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onExchange()
                dismiss()
            }

        })

        binding.ivBack.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    /**
     * BottomPopupView inflates this layout as popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exchange_mail
    }

    /**
     * Updates only the flag, not the views. getData sets the views separately in each branch.
     */
    fun setBind(boolean: Boolean) {
        bind  = boolean
    }

    interface ExchangeListener{
        fun onExchange()
    }

}
