/*
 * Feeds an ExpandableListView from a list of group strings and a map from each group string to its
 * list of Mode rows. Each group string packs a display name and an image reference separated by
 * commas: getGroupView splits it, while child lookups use the whole string as the map key. Both
 * row kinds reuse recycled views through holders stored as view tags, and load pictures through
 * the shared ImageLoader with one options object built in the constructor. setOnDataChanged swaps
 * both collections together and triggers a redraw.
 */
package com.pridanor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.payment.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridanor.bean.Mode;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

	private List<String> group;
	private HashMap<String, List<Mode>> child;
	private LayoutInflater inflater;
	private ExpandableListView listView;
	private int last;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mDisplayImageOptions;

	public ExpandableListViewAdapter(Context context, List<String> group,
			HashMap<String, List<Mode>> child, ExpandableListView listview,
			ImageLoader mImageLoader) {

		this.group = group;
		this.child = child;
		this.listView = listview;
		inflater = LayoutInflater.from(context);
		this.mImageLoader = mImageLoader;
		// All three fallback cases show the launcher icon. resetViewBeforeLoading clears a
		// recycled ImageView first, so a reused row does not briefly show the previous row's
		// picture while the new one loads.
		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisc(true).resetViewBeforeLoading().build();

	}

	/**
	 * The group list and the map are replaced together so their keys stay matched;
	 * notifyDataSetChanged makes the list re-query the counts and views.
	 */
	public void setOnDataChanged(List<String> group,
			HashMap<String, List<Mode>> child) {
		this.group = group;
		this.child = child;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// A group with no map entry counts as having zero children, so it still shows and simply
		// expands to nothing.
		List<Mode> tempList = child.get(group.get(groupPosition));
		return tempList != null ? tempList.size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return child.get(group.get(groupPosition)).get(childPosition);
	}

	/**
	 * Ids are plain positions, which matches hasStableIds returning false below.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 设置父组视图的属性
	 * */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Holder holder;
		View view;
		String name = group.get(groupPosition);
		// With "Card,a,icon.png" the image is "icon.png" (after the last comma) and the name is
		// "Card" (before the first comma); with no comma, both become the whole string.
		String img = name.substring(name.lastIndexOf(",") + 1);
		name = name.split(",")[0];
		if (convertView == null) {
			view = inflater.inflate(R.layout.group_item, null);
			holder = new Holder();
			holder.group_text = view.findViewById(R.id.group_text);
			holder.group_img = view.findViewById(R.id.group_img);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) view.getTag();
		}
		// The indicator is looked up on every call rather than cached in Holder.
		ImageView group_checkBox = view.findViewById(R.id.group_checkBox);

		if (isExpanded) {
			group_checkBox.setBackgroundResource(R.drawable.payment_selected_icon);
		} else {
			group_checkBox.setBackgroundResource(R.drawable.payment_not_selected__icon);
		}
		holder.group_text.setText(name);
		mImageLoader.displayImage(img, holder.group_img, mDisplayImageOptions);
		return view;
	}

	/**
	 * 设置子列表视图的属性
	 * */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view;
		// The framework asks only for positions below getChildrenCount, so the group's list exists
		// here; getStatus() must not return null for the comparison below.
		Mode mode = child.get(group.get(groupPosition)).get(childPosition);
		if (convertView == null) {
			view = inflater.inflate(R.layout.child_item, null);
			viewHolder = new ViewHolder();
			viewHolder.picture = view.findViewById(R.id.iv_tx);
			viewHolder.child_right = view.findViewById(R.id.child_right);
			viewHolder.name = view.findViewById(R.id.child_name);
			viewHolder.type = view.findViewById(R.id.type);
			// The original text colours are saved once per inflated view, so a recycled row that
			// was greyed out for status "2" can be restored.
			viewHolder.nameColors = viewHolder.name.getTextColors();
			viewHolder.typeColors = viewHolder.type.getTextColors();
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		// Status "2" greys both texts and fades the child_right background to 100 of 255. mutate()
		// gives this view its own drawable state, so the fade does not spread to other views
		// sharing that drawable.
		if (mode.getStatus().equals("2")) {
			viewHolder.name.setTextColor(0xe0a1a1a1);
			viewHolder.type.setTextColor(0xe0a1a1a1);
			// 0～255
			viewHolder.child_right.getBackground().mutate().setAlpha(100);
		} else {
			// Restoring here is needed because convertView may come from a row that was greyed
			// out.
			viewHolder.name.setTextColor(viewHolder.nameColors);
			viewHolder.type.setTextColor(viewHolder.typeColors);
			viewHolder.child_right.getBackground().setAlpha(255);
		}
		viewHolder.name.setText(mode.getDescrip());
		viewHolder.type.setText(mode.getTitle());
		mImageLoader.displayImage(mode.getImg(), viewHolder.picture,
				mDisplayImageOptions);

		return view;
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	private class Holder {
		TextView group_text;
		ImageView group_img;
	}

	private class ViewHolder {

		ImageView picture;
		ImageView child_right;
		TextView name;
		TextView type;
		ColorStateList nameColors;
		ColorStateList typeColors;
	}
}
