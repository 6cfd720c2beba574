/*
 * BaseCardHolder is the shared base for the home-list cards. It holds the context, a list of
 * CleanInfo items and a CardAdapter built over that same list, and gives subclasses two helpers.
 * extractItems takes a category's file list and sorts it, and bindSizeText writes a category's
 * size into a subtitle. Each card subclass here calls super.bind first and then clears items and
 * fills its own views.
 */
package clean;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baselib.utils.SizeUtils;
import com.miletix.filesgo.utils.FileListUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseCardHolder extends CardViewHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    public List<CleanInfo> items;
    public CardAdapter adapter;
    private boolean initialized = false;

    public BaseCardHolder(Context context, View view) {
        super(view);
        items = new ArrayList<>();
        this.context = context;
        // The adapter receives the list object created just above. The card subclasses here empty
        // it with clear() instead of assigning a new list.
        this.adapter = new CardAdapter(context, items, new CardItemCallback());
    }

    @Override
    public void bind(CleanInfo data) {
        // A call that PatchProxy reports as supported returns here without reaching
        // CardViewHolder.bind.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37530, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
    }

    public List<FileListItem> extractItems(CleanManager.CategoryResult entry) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 37531, new Class[]{CleanManager.CategoryResult.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // A null entry yields null. Otherwise entry.items is passed to FileListUtils.sort and that
        // same list object is returned, or null when the entry carries no list, in which case
        // nothing is sorted.
        if (entry == null) {
            return null;
        }

        List<FileListItem> list = entry.items;
        if (list != null) {
            FileListUtils.sort(list);
        }

        return list;
    }

    public void bindSizeText(TextView subtitleView, CleanManager.CategoryResult entry, int entryResId) {
        if (PatchProxy.proxy(new Object[]{subtitleView, entry, new Integer(entryResId)}, this, changeQuickRedirect, false, 37532, new Class[]{TextView.class, CleanManager.CategoryResult.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is written for a null entry or a size of 0 or less, so the view keeps its
        // current text. For example, size 0 returns here and no format call is made.
        if (entry == null || entry.size <= 0) {
            return;
        }

        // The resource text serves as a format pattern whose single argument is
        // SizeUtils.formatSize(entry.size). Locale.US fixes the locale of this format call
        // whatever the device setting.
        subtitleView.setText(String.format(Locale.US, ResourceUtils.getString(entryResId), SizeUtils.formatSize(entry.size)));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each card subclass passes its own bound data object, for example AudioCard passes its
     * AudioCleanData, so the argument's runtime type shows which card was tapped.
     */
    public interface OnItemClickListener {
        /**
         * Card点击事件
         *
         * @param data 点击的卡片数据
         */
        void onItemClick(CleanInfo data);
    }
}
