/*
 * Adds a pull-down header and a load-more footer to ListView. Touches move the header through
 * DONE, PULL_TO_REFRESH and RELEASE_TO_REFRESH. Releasing past the threshold enters REFRESHING and
 * calls the refresh listener, and the host calls onRefreshComplete to hide the header. Loading
 * more starts from a footer click or from scrolling to rest on the last row, and the host ends it
 * with onLoadMoreComplete. updateHead and updateFoot are the only methods that change the header
 * and footer views.
 */
package com.rb.photographyshow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rb.photographyshow.R;

/**
 * 可下拉刷新、上拉加载更多的ListView。头部与底部各占一行，所以数据行从位置1开始
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener,
		View.OnClickListener {

	/* 下拉超过此距离(dp)松开即刷新 */
	private static final int REFRESH_DISTANCE_DP = 60;

	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;

	private View headContent;
	private TextView headTips;
	private ProgressBar headProgress;
	private View footContent;
	private TextView footText;
	private ProgressBar footProgress;

	private OnRefreshListener refreshListener;
	private OnLoadListener loadListener;
	private int headState = DONE;
	private float startY;
	/**
	 * recording is set only when a touch starts with the header row at the top, so a pull begun
	 * mid-list never shows the header.
	 */
	private boolean recording;
	private boolean canLoadMore;
	private boolean loading;

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View head = inflater.inflate(R.layout.view_listview_header, this, false);
		headContent = head.findViewById(R.id.head_contentLayout);
		headTips = (TextView) head.findViewById(R.id.head_tipsTextView);
		headProgress = (ProgressBar) head.findViewById(R.id.head_progressBar);
		addHeaderView(head, null, false);
		View foot = inflater.inflate(R.layout.view_listview_footer, this, false);
		footContent = foot.findViewById(R.id.load_more);
		footText = (TextView) foot.findViewById(R.id.pull_to_load_text);
		footProgress = (ProgressBar) foot.findViewById(R.id.pull_to_refresh_progress);
		footContent.setOnClickListener(this);
		addFooterView(foot, null, false);
		setOnScrollListener(this);
		// Both start hidden: DONE hides the header, and canLoadMore starts false, which hides the
		// footer.
		updateHead(DONE);
		updateFoot();
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void setOnLoadListener(OnLoadListener loadListener) {
		this.loadListener = loadListener;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		updateFoot();
	}

	public void onRefreshComplete() {
		updateHead(DONE);
	}

	public void onLoadMoreComplete() {
		loading = false;
		updateFoot();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshListener != null && headState != REFRESHING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				recording = getFirstVisiblePosition() == 0;
				startY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float distance = event.getY() - startY;
				if (recording && distance > 0) {
					// The threshold converts dp to pixels: at density 2.0 a downward pull of 120
					// px or more arms the refresh, and anything less shows the pull hint.
					float refreshDistance = REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density;
					updateHead(distance >= refreshDistance ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				recording = false;
				// A release below the threshold, or with no downward pull at all, drops back to
				// DONE.
				if (headState == RELEASE_TO_REFRESH) {
					updateHead(REFRESHING);
					refreshListener.onRefresh();
				} else {
					updateHead(DONE);
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 停止滚动时已到达最后一行，自动加载更多
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			loadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onClick(View v) {
		loadMore();
	}

	private void loadMore() {
		// A running refresh or load blocks another load until onRefreshComplete or
		// onLoadMoreComplete, so a footer click during a scroll-triggered load does nothing.
		if (canLoadMore && !loading && loadListener != null && headState != REFRESHING) {
			loading = true;
			updateFoot();
			loadListener.onLoad();
		}
	}

	private void updateHead(int state) {
		headState = state;
		headContent.setVisibility(state == DONE ? View.GONE : View.VISIBLE);
		headProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
		if (state == PULL_TO_REFRESH) {
			headTips.setText(R.string.p2refresh_pull_to_refresh);
		} else if (state == RELEASE_TO_REFRESH) {
			headTips.setText(R.string.p2refresh_release_refresh);
		} else if (state == REFRESHING) {
			headTips.setText(R.string.p2refresh_doing_head_refresh);
		}
	}

	private void updateFoot() {
		// The footer shows only when more can be loaded and a load listener is set;
		// setOnLoadListener alone doesn't redraw it until updateFoot next runs.
		footContent.setVisibility(canLoadMore && loadListener != null ? View.VISIBLE : View.GONE);
		footProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
		footText.setText(loading ? R.string.p2refresh_doing_end_refresh : R.string.p2refresh_end_click_load_more);
	}

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadListener {
		void onLoad();
	}
}
