/*
 * Exercises ExpandableListViewAdapter under Robolectric through a real ExpandableListView that is
 * set as an Activity's content. setUp builds two groups whose strings join a label and an image
 * URI with a comma, keys the children by that same string, and initialises the shared ImageLoader
 * that tearDown destroys. Some tests lay the list out by idling the main looper. Others call
 * getGroupView and getChildView directly, passing an older row as convertView to check how it is
 * reused.
 */
package com.pridanor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.payment.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pridanor.bean.Mode;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes Robolectric decode the real PNG pixels, so the width read in width()
 * matches the file that was loaded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ExpandableListViewAdapterTest {

	/** A 24x24 PNG, told apart from the 48x48 stub image once loaded. */
	private static final String IMAGE = "file://" + new File("src/main/res/drawable/payment_selected_icon.png").getAbsolutePath();

	private ExpandableListView listView;
	private ExpandableListViewAdapter adapter;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The adapter is handed the ImageLoader singleton, so it is initialised here for this
		// activity and destroyed in tearDown, which lets the next test initialise it again.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
		listView = new ExpandableListView(activity);
		activity.setContentView(listView);
		HashMap<String, List<Mode>> child = new HashMap<String, List<Mode>>();
		// The key must equal the group string exactly. "Cash," gets no entry, which
		// groupWithoutChildListCountsNone relies on.
		child.put("Bank card," + IMAGE, Arrays.asList(mode("1", "Pay by card", "Card"), mode("2", "Unavailable", "Wallet")));
		adapter = new ExpandableListViewAdapter(activity, Arrays.asList("Bank card," + IMAGE, "Cash,"), child, listView, ImageLoader.getInstance());
		listView.setAdapter(adapter);
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void listShowsGroupsAndModesWithTheirImages() {
		listView.expandGroup(0);
		// Idling the main looper runs the pending expand and layout, after which row 0 is the
		// group header and row 1 the first mode ("Card").
		shadowOf(Looper.getMainLooper()).idle();
		View header = listView.getChildAt(0);
		View card = listView.getChildAt(1);
		assertEquals("Bank card", ((TextView) header.findViewById(R.id.group_text)).getText().toString());
		assertEquals("Card", ((TextView) card.findViewById(R.id.type)).getText().toString());
		assertEquals("Pay by card", ((TextView) card.findViewById(R.id.child_name)).getText().toString());
		// The loader fetches on its own threads, so both images are awaited by polling rather than
		// read at once.
		assertLoaded((ImageView) header.findViewById(R.id.group_img));
		assertLoaded((ImageView) card.findViewById(R.id.iv_tx));
	}

	@Test
	public void expandedAndCollapsedGroupsShowDifferentChecks() {
		View expanded = adapter.getGroupView(0, true, null, listView);
		View collapsed = adapter.getGroupView(0, false, null, listView);
		assertEquals(R.drawable.payment_selected_icon, checkResource(expanded));
		assertEquals(R.drawable.payment_not_selected__icon, checkResource(collapsed));
		// Passing the expanded row back as convertView checks that reuse replaces its selected
		// check background rather than keeping it.
		assertEquals(R.drawable.payment_not_selected__icon, checkResource(adapter.getGroupView(0, false, expanded, listView)));
	}

	@Test
	public void statusTwoGreysOnlyItsOwnRowUntilTheRowIsReused() {
		// Child 0 has status "1" and child 1 has status "2". Only the second is expected in grey
		// 0xe0a1a1a1, with its right-hand background at alpha 100 instead of 255.
		View open = adapter.getChildView(0, 0, false, null, listView);
		View closed = adapter.getChildView(0, 1, true, null, listView);
		int name = textColor(open, R.id.child_name);
		int type = textColor(open, R.id.type);
		assertNotEquals(0xe0a1a1a1, name);
		assertEquals(0xe0a1a1a1, textColor(closed, R.id.child_name));
		assertEquals(0xe0a1a1a1, textColor(closed, R.id.type));
		assertEquals(100, closed.findViewById(R.id.child_right).getBackground().getAlpha());
		assertEquals(255, open.findViewById(R.id.child_right).getBackground().getAlpha());
		// Reusing the greyed row for the status "1" child must restore the colours and full alpha
		// read from the fresh row.
		View reused = adapter.getChildView(0, 0, false, closed, listView);
		assertEquals(name, textColor(reused, R.id.child_name));
		assertEquals(type, textColor(reused, R.id.type));
		assertEquals(255, reused.findViewById(R.id.child_right).getBackground().getAlpha());
	}

	@Test
	public void groupWithoutChildListCountsNone() {
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals(0, adapter.getChildrenCount(1));
	}

	@Test
	public void setOnDataChangedShowsTheNewData() {
		// With an empty child map and nothing expanded, the three new groups are the list's only
		// rows after layout.
		adapter.setOnDataChanged(Arrays.asList("Alipay,", "WeChat,", "Cash,"), new HashMap<String, List<Mode>>());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, listView.getChildCount());
		assertEquals("WeChat", ((TextView) listView.getChildAt(1).findViewById(R.id.group_text)).getText().toString());
	}

	private static Mode mode(String status, String descrip, String title) {
		Mode mode = new Mode();
		mode.setStatus(status);
		mode.setDescrip(descrip);
		mode.setTitle(title);
		mode.setImg(IMAGE);
		return mode;
	}

	private static int textColor(View row, int id) {
		return ((TextView) row.findViewById(id)).getCurrentTextColor();
	}

	private static int checkResource(View group) {
		// The background's shadow reports which drawable resource created it, so the selected and
		// not-selected icons are compared by resource id.
		return shadowOf(group.findViewById(R.id.group_checkBox).getBackground()).getCreatedFromResId();
	}

	/** Polls, for at most ten seconds, until the image loader has shown the 24-pixel image. */
	private static void assertLoaded(ImageView view) {
		// The loop ends once the 24-pixel bitmap shows or ten seconds pass. The final assertion
		// then fails with the last width seen, which is -1 when no bitmap is set.
		long end = System.currentTimeMillis() + 10000;
		while (width(view) != 24 && System.currentTimeMillis() < end) {
			// Each pass runs any display callback the loader posted to the main looper, then
			// sleeps to let its worker threads progress.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertEquals(24, width(view));
	}

	private static int width(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
	}
}
