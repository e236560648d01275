/*
 * Renders a group chat feed of RedGroupBean messages in six layouts: plain text, red packet,
 * picture, video, novel and user text. The constructor registers one create-and-bind listener per
 * layout, plus a view type lookup that reads each item's getType(), so the type value in the data
 * selects the layout. Shared helpers fill the avatar and nickname for the layouts that show a
 * sender. Picture, video and novel messages draw an unlock overlay that is hidden once isUnlock()
 * is true. Red packets switch their selected state and label on the same flag.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.RedGroupBean;
import com.lb.project.databinding.GroupNovelBinding;
import com.lb.project.databinding.GroupPictureBinding;
import com.lb.project.databinding.GroupRedpackBinding;
import com.lb.project.databinding.GroupTextBinding;
import com.lb.project.databinding.GroupUserTextBinding;
import com.lb.project.databinding.GroupVideoBinding;
import com.up.util.GlideUtil;

import java.util.List;

public class RedPackGroupAdapter extends BaseMultiItemAdapter<RedGroupBean> {

    /**
     * These are the view type keys passed to addItemType; an item's getType() must return one of
     * them for its layout to be chosen.
     */
    public final static int text = 1;
    public final static int redPack = 2;
    public final static int picture = 3;
    public final static int video = 4;
    public final static int novel = 5;
    public final static int userText = 6;

    /**
     * Does nothing for a null bean, so the view keeps whatever image a recycled holder last
     * showed.
     */
    public void setHead(ImageView head, RedGroupBean redGroupBean){
        if(redGroupBean!=null){
            GlideUtil.loadCircular(getContext(),redGroupBean.getAvatar(),head,4);
        }
    }
    /**
     * As in setHead, a null bean leaves the previous name in place.
     */
    public void setName(TextView name, RedGroupBean redGroupBean){
        if(redGroupBean!=null){
            name.setText(redGroupBean.getNickname());
        }
    }

    public RedPackGroupAdapter(List<RedGroupBean> list) {
        super(list);


        // Each addItemType call returns the adapter, which lets the registrations be chained and
        // then closed by onItemViewType.
        addItemType(text, new OnMultiItemAdapterListener<RedGroupBean, ItemText>() {
            @Override
            public ItemText onCreate(Context context, ViewGroup parent, int viewType) {
                GroupTextBinding viewBinding = GroupTextBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemText(viewBinding);
            }

            @Override
            public void onBind(ItemText holder, int position, RedGroupBean item) {

                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                // This layout does not return early on null; it clears the content text instead,
                // while the helpers leave head and name unchanged.
                holder.viewBinding.tvContent.setText(item!=null? item.getTitle():null);
            }
        }).addItemType(redPack, new OnMultiItemAdapterListener<RedGroupBean, ItemRedPack>() {
            @Override
            public ItemRedPack onCreate(Context context, ViewGroup parent, int viewType) {
                GroupRedpackBinding viewBinding = GroupRedpackBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemRedPack(viewBinding);
            }

            @Override
            public void onBind(ItemRedPack holder, int position, RedGroupBean item) {
                if(item==null)
                    return;
                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                // The selected state lets selector backgrounds on the container and the icon
                // switch between claimed and unclaimed looks.
                holder.viewBinding.clRed.setSelected(item.isUnlock());
                holder.viewBinding.ivRed.setSelected(item.isUnlock());
                // The label follows the same flag, showing the claimed text when unlocked and the
                // claim prompt otherwise.
                holder.viewBinding.tvUnlockType.setText(item.isUnlock()? "已领取":"领取红包");
            }
        }).addItemType(picture, new OnMultiItemAdapterListener<RedGroupBean, ItemPicture>() {
            @Override
            public ItemPicture onCreate(Context context, ViewGroup parent, int viewType) {
                GroupPictureBinding viewBinding = GroupPictureBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemPicture(viewBinding);
            }

            @Override
            public void onBind(ItemPicture holder, int position, RedGroupBean item) {
                if(item==null)return;
                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                GlideUtil.loadCircular(getContext(),item.getUrl(),holder.viewBinding.ivPicture,4);
                // The overlay covers the picture until the item is unlocked, then is taken out of
                // layout with GONE.
                holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE: View.VISIBLE);
            }
        }).addItemType(video, new OnMultiItemAdapterListener<RedGroupBean, ItemVideo>() {
            @Override
            public ItemVideo onCreate(Context context, ViewGroup parent, int viewType) {
                GroupVideoBinding viewBinding = GroupVideoBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemVideo(viewBinding);
            }

            @Override
            public void onBind(ItemVideo holder, int position, RedGroupBean item) {
                if(item==null)return;
                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                // Only covers ending in lower-case .gif go through the animated loader, so a.gif
                // does while a.GIF or a.jpg use the plain loader. A null cover also takes the
                // plain loader.
                if(item.getCover()!=null && item.getCover().endsWith(".gif")) {
                    GlideUtil.loadGif(getContext(), item.getCover(), holder.viewBinding.ivPicture);
                }else {
                    GlideUtil.load(getContext(), item.getCover(), holder.viewBinding.ivPicture);
                }
                holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE: View.VISIBLE);
            }
        }).addItemType(novel, new OnMultiItemAdapterListener<RedGroupBean, ItemNovel>() {
            @Override
            public ItemNovel onCreate(Context context, ViewGroup parent, int viewType) {
                GroupNovelBinding viewBinding = GroupNovelBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemNovel(viewBinding);
            }

            @Override
            public void onBind(ItemNovel holder, int position, RedGroupBean item) {
                if(item==null)return;
                setHead(holder.viewBinding.ivHead,item);
                setName(holder.viewBinding.tvName,item);
                holder.viewBinding.llUnlock.setVisibility(item.isUnlock()?View.GONE: View.VISIBLE);
                // Novel rows show the title plus a description from getContentDesc, unlike text
                // rows, which show getTitle as their content.
                holder.viewBinding.tvTitle.setText(item.getTitle());
                holder.viewBinding.tvContent.setText(item.getContentDesc());
            }
        }).addItemType(userText, new OnMultiItemAdapterListener<RedGroupBean, ItemUserText>() {
            @Override
            public ItemUserText onCreate(Context context, ViewGroup parent, int viewType) {
                GroupUserTextBinding viewBinding = GroupUserTextBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemUserText(viewBinding);
            }
            // User text rows use neither setHead nor setName; the head image is loaded from an
            // empty path, and only the content text comes from the item.
            @Override
            public void onBind(ItemUserText holder, int position, RedGroupBean item) {
                if(item==null)return;
                GlideUtil.loadCircular(getContext(),"",holder.viewBinding.ivHead,4);
                holder.viewBinding.tvContent.setText(item.getContent());
            }
        }).onItemViewType((position, items) -> {
            if(items.size()>position){
                return items.get(position).getType();
            }else{
                return -1;
            }
        });
    }

    /**
     * Each holder keeps the generated binding, so onBind reaches child views without findViewById
     * lookups.
     */
    static class ItemText extends RecyclerView.ViewHolder {
        GroupTextBinding viewBinding;
        public ItemText(GroupTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
    static class ItemRedPack extends RecyclerView.ViewHolder {
        GroupRedpackBinding viewBinding;
        public ItemRedPack(GroupRedpackBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
    static class ItemPicture extends RecyclerView.ViewHolder {
        GroupPictureBinding viewBinding;
        public ItemPicture(GroupPictureBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
    static class ItemVideo extends RecyclerView.ViewHolder {
        GroupVideoBinding viewBinding;
        public ItemVideo(GroupVideoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    static class ItemNovel extends RecyclerView.ViewHolder {
        GroupNovelBinding viewBinding;

        public ItemNovel(GroupNovelBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    static class ItemUserText extends RecyclerView.ViewHolder {
        GroupUserTextBinding viewBinding;

        public ItemUserText(GroupUserTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
