/*
 * Lists a drama's episode numbers in a six-column grid and marks the current episode and the
 * locked ones. initView builds the labels and the adapter, and doListener attaches the click
 * handler only if that adapter exists, so initView must run first. A click sets the episode on the
 * passed DPDrama, starts playback through XgAppUtils and posts a DiaClone EventMessage.
 */
package com.lb.project.frament

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.project.R
import com.lb.project.databinding.FragmentDramaSelBinding
import com.lb.project.util.XgAppUtils
import com.up.action.EventMessage
import com.up.constant.EventConstant
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus

/**
 * Grid of up to 30 episode numbers starting at index. Episode indexGather is highlighted, and episodes
 * past the free limit show a VIP mark. The defaults give the no-argument constructor that a
 * FragmentManager restoring its saved state calls; such a fragment lists no episodes.
 */
class DramaSelFragment(
    private val index: Int = 1,
    private val indexGather: Int = 0,
    private val mHasUnlockIndexMap: List<Int> = emptyList(),
    private val dpDrama: DPDrama = DPDrama()
) : BaseMVVMFragment<BaseViewModel, FragmentDramaSelBinding>() {
    private var baseQuickAdapter: BaseQuickAdapter<String, RecyclerView.ViewHolder>? = null
    /**
     * Free-episode limit: 3 unless a non-zero value is stored under KV_KEY_UnlockIndexMap.
     */
    private var mUnlockIndexMap: Int = 3
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaSelBinding {
        return FragmentDramaSelBinding.inflate(inflater)
    }

    override fun initView() {
        // At most 30 episode numbers, starting at index
        val list = mutableListOf<String>()
        // The count runs from index to total inclusive, capped at 30. With total 40 and index 31,
        // 9 < 30 gives labels 31..40. With total 100 and index 1, it gives 1..30. If index is past
        // total + 1, the list is empty.
        if (dpDrama.total - index < 30) {
            for (i in 0 until dpDrama.total - index + 1) {
                list.add((index + i).toString())
            }
        } else {
            for (i in 0 until 30) {
                list.add((index + i).toString())
            }
        }
        binding.idRv.layoutManager = GridLayoutManager(context, 6)
        baseQuickAdapter = object : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(context: Context, v: ViewGroup, i: Int): QuickViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.item_drama_sel, v, false)
                return QuickViewHolder(view)
            }

            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, s: String?) {
                if (s == null) {
                    return
                }
                val idTvNum = viewHolder.itemView.findViewById<TextView>(R.id.id_tv_num)
                val idIvVip = viewHolder.itemView.findViewById<ImageView>(R.id.id_iv_vip)
                idTvNum.text = s
                // Compared as text, so the cell whose label equals indexGather is highlighted.
                if (s == indexGather.toString()) {
                    idTvNum.setTextColor(activity!!.getColor(R.color.cFD4040))
                } else {
                    idTvNum.setTextColor(activity!!.getColor(R.color.common_text_normal))
                }

                val i = s.toInt()
                // Read on every bind; a stored 0 counts as unset and keeps the current limit.
                if (KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
                    mUnlockIndexMap = KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0)
                }
                // With limit 3, episode 4 shows the VIP mark and episode 3 hides it.
                if (i > mUnlockIndexMap ) {
                    idIvVip.visibility = View.VISIBLE
                } else {
                    idIvVip.visibility = View.GONE
                }
                // These checks come after the limit test on purpose, so an unlocked episode or a
                // VIP user always hides the mark.
                if (mHasUnlockIndexMap.contains(i)) {
                    idIvVip.visibility = View.GONE
                }
                if (UserBiz.getInstance().isVip) {
                    idIvVip.visibility = View.GONE
                }
            }
        }
        // Items are set before the adapter is attached to the RecyclerView.
        baseQuickAdapter!!.items = list
        binding.idRv.adapter = baseQuickAdapter
    }

    override fun doListener() {
        if (baseQuickAdapter != null) {
            baseQuickAdapter!!.setOnItemClickListener { adapter, view, _ ->
                val idTvNum = view.findViewById<TextView>(R.id.id_tv_num)
                // The episode comes from the clicked cell's label and is written into the DPDrama
                // passed to the constructor.
                dpDrama.index = idTvNum.text.toString().toInt()
                XgAppUtils.startActivity(context, dpDrama)
                EventBus.getDefault().post(
                    EventMessage(
                        EventConstant.DiaClone,
                        true
                    )
                )

            }
        }
    }


}
