/*
 * Lists the current user's purchase orders and lets the title bar's right button submit a refund
 * request. doInit builds the adapter and attaches it to the list. doListener fetches the orders
 * for the uid and hands them to that adapter. The adapter must exist before the response arrives,
 * because the null-safe calls otherwise drop the list without notice. After a refund submission
 * succeeds, the orders are fetched again and a confirmation toast is shown.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.SubOrderBean
import com.hjq.bar.TitleBar
import com.lb.project.R
import com.lb.project.databinding.ActivirtBuyHisBinding
import com.evsarix.ApiFactory

class BuyHisActivity : BaseMVVMActivity<BaseViewModel, ActivirtBuyHisBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BuyHisActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivirtBuyHisBinding {
        return ActivirtBuyHisBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.idRvItem.layoutManager = LinearLayoutManager(this)
        // Rows inflate item_buy_his, and each text view is looked up by id on every bind rather
        // than cached in the holder.
        baseQuickAdapter = object : BaseQuickAdapter<SubOrderBean, RecyclerView.ViewHolder>() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SubOrderBean?) {
                // A null item returns early, so a recycled row keeps the texts of whatever it
                // showed before.
                if (null == item) return
                holder.itemView.findViewById<TextView>(R.id.id_tv_order_time).text = item.pay_time
                holder.itemView.findViewById<TextView>(R.id.id_tv_order_price).text = item.order_price
                holder.itemView.findViewById<TextView>(R.id.id_tv_order_type).text = item.vip_level
                holder.itemView.findViewById<TextView>(R.id.id_tv_order_no).text = item.order_no
                //订单状态
                val orderStatus = item.order_status
                // Maps the status code to a label. For example, "3" shows 退款成功, while any code not
                // listed, such as "2", shows an empty string.
                val orderStr = when (orderStatus) {
                    "0" -> "支付失败"
                    "1" -> "支付成功"
                    "3" -> "退款成功"
                    else -> ""
                }
                holder.itemView.findViewById<TextView>(R.id.id_tv_order_state).text = orderStr
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_his, parent, false)
                return QuickViewHolder(itemView)
            }
        }
        binding.idRvItem.adapter = baseQuickAdapter
    }

    /**
     * This is nullable because it is created only in doInit; until then, the submitList and notify
     * calls on it are skipped.
     */
    private var baseQuickAdapter: BaseQuickAdapter<SubOrderBean, RecyclerView.ViewHolder>? = null

    override fun doListener() {
        // vm is nullable, so if it is absent no request is made and the list stays empty.
        vm?.launchFlow(null, {
            ApiFactory.getApi().sub_order(
                UserBiz.getInstance().uid
            )
        }, {
            // A null response leaves the list as it was.
            if (null != it) {
                baseQuickAdapter?.submitList(it)
                baseQuickAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The refund request sends only the uid, so it is not tied to any particular order in the
     * list.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        vm?.launchFlow(null, {
            ApiFactory.getApi().order_refund_submit(UserBiz.getInstance().uid)
        }, {
            // Reloading the orders lets the list reflect any status change the server recorded for
            // the refund request.
            doListener()
            "提交成功，请耐心等待".toast()
        })
    }

}
