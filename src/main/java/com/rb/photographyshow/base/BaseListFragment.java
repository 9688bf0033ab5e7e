/*
 * Fragment base class that shows a paged list, fetched from one named web service, in the
 * CustomListView of frag_list. Once the activity exists it builds an adapter over its own items
 * list and requests the first page. Pull-to-refresh resets the counters and load-more asks for the
 * next page. Both go through loadData, which sends the current offset as "num" and then advances
 * it by LIST_LIMIT. onResult handles only its own service: it appends the parsed page, clearing
 * first on page 1, and toggles the empty view and load-more, or rolls the counters back on
 * failure. Subclasses supply parsing, row binding and click handling.
 */
package com.rb.photographyshow.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.AppConstants;
import com.rb.photographyshow.util.WebServiceUtils;
import com.rb.photographyshow.view.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment列表基类<br>
 * 列表使用布局frag_list中id为frag_list的CustomListView<br>
 * 
 * @param <T>数据源类
 */
public abstract class BaseListFragment<T> extends Fragment implements
		AdapterView.OnItemClickListener, WebServiceUtils.ResultListener,
		CustomListView.OnRefreshListener, CustomListView.OnLoadListener {
	private WebServiceUtils webService;
	private CustomListView listView;
	private LinearLayout emptyView;
	/**
	 * The adapter is built over this list, and onResult clears and appends to it in place.
	 */
	private List<T> items = new ArrayList<T>();
	private String serviceName;
	private HashMap<String, Object> params;
	private BaseItemAdapter<T> adapter;
	protected Context context;
	protected BaseApplication app;
	/**
	 * Counts requests since the last reset; a value of 1 when a reply arrives means the reply
	 * replaces the list instead of extending it.
	 */
	private int page = 0;
	/**
	 * Start index sent as "num" with the next request.
	 */
	private int offset = 0;
	private boolean fitHeight = false;
	/**
	 * Read in onCreateView, so it only has effect when set before the view is created, as the
	 * subclasses do in their constructors.
	 */
	private boolean refreshEnabled = true;
	private boolean loadMoreEnabled = true;
	private int itemLayoutRes;

	public BaseListFragment(String serviceName,
			HashMap<String, Object> params, int itemLayoutRes) {
		super();
		// 访问接口的方法名
		this.serviceName = serviceName;
		// 访问接口的参数
		this.params = params;
		// 列表项的布局文件
		this.itemLayoutRes = itemLayoutRes;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_list, null);
		// 未获取到任何列表项时显示的视图
		emptyView = (LinearLayout) view.findViewById(R.id.fraglist_nodata);
		listView = (CustomListView) view.findViewById(R.id.frag_list);
		// 列表的项点击监听器设置
		listView.setOnItemClickListener(this);
		// 是否允许上拉/下拉
		if (refreshEnabled) {
			listView.setOnRefreshListener(this);
			listView.setOnLoadListener(this);
		}
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// context must be set here, before loadData, which builds its WebServiceUtils from it.
		context = getActivity();
		app = (BaseApplication) context.getApplicationContext();
		// 创建适配器
		adapter = new ListItemAdapter(getActivity(), items, itemLayoutRes);
		// 适配器设置
		listView.setAdapter(adapter);
		// 第一次加载数据，上拉刷新不同
		loadData(0);
	}

	@Override
	public void onLoad() {
		loadData(1);
	}

	@Override
	public void onRefresh() {
		// With both counters reset, loadData sends num 0 and page becomes 1, so the reply replaces
		// the list.
		page = 0;
		offset = 0;
		loadData(1);
	}

	/**
	 * 按当前分页位置请求数据
	 */
	private void loadData(int loadType) {
		// Example with LIST_LIMIT 10: the first call makes page 1, sends num 0 and leaves offset
		// 10; the next load-more makes page 2, sends num 10 and leaves offset 20.
		page++;
		webService = new WebServiceUtils(context);
		// The same map is reused for every request, and "num" is overwritten each time, including
		// in a map the caller passed in.
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		// 本次请求的起始偏移量
		params.put("num", offset);
		webService.setListener(this);
		webService.startRequest(serviceName, params, loadType, true);
		offset = offset + AppConstants.LIST_LIMIT;
	}

	@Override
	public void onResult(String serviceName, int opcode, String response) {
		// Both the refresh and the load-more indicators are stopped whether the request succeeded
		// or failed.
		if (TextUtils.equals(serviceName, this.serviceName)) {
			listView.onRefreshComplete();
			listView.onLoadMoreComplete();
			if (opcode == 0) {
				// 获取请求结果，并实例化成对象
				List<T> list = parseList(response);
				if (page == 1) {
					items.clear();
				}
				items.addAll(list);
				if (items.size() <= 0) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
				// 判断是否需要展示上拉状态
				if (list.size() >= AppConstants.LIST_LIMIT && loadMoreEnabled) {
					listView.setCanLoadMore(true);
				} else {
					listView.setCanLoadMore(false);
				}
				// 更新列表数据
				adapter.setItems(items);
				// Runs after the adapter holds the new items, because the height is measured from
				// the adapter's rows.
				if (fitHeight) {
					// 重新设置listView的高度
					setListViewHeight(listView);
				}
			} else {
				// This undoes the advance made in loadData, so a retry requests the same "num"
				// again. Where load-more is enabled, it stays on to allow that retry.
				page--;
				offset = offset - AppConstants.LIST_LIMIT;
				// 展示上拉加载的状态
				listView.setCanLoadMore(loadMoreEnabled);
				Toast.makeText(context, "获取失败", AppConstants.TOAST_DURATION_MS).show();
			}
		}
	}

	/**
	 * 重新设置数据源并重新渲染列表
	 * 
	 * @param list
	 *            数据源
	 */
	public void setItems(List<T> list) {
		// Later replies clear and extend this new list, because onResult works on the field.
		items = list;
		adapter.setItems(items);
	}

	/**
	 * 用来解析从服务器返回的中列表部分的json对象
	 * 
	 * @param json
	 *            json字符串
	 * @return 列表对象
	 */
	public abstract List<T> parseList(String json);

	/**
	 * 列表选项的点击监听器
	 * 
	 * @param parent
	 * @param list
	 *            当前的数据源
	 * @param view
	 * @param position
	 *            点击的是第几个
	 * @param id
	 */
	public abstract void onListItemClick(AdapterView<?> parent,
			List<T> list, View view, int position, long id);

	/**
	 * 列表适配器与列表对象的绑定
	 * 
	 * @param holder
	 * @param item
	 *            列表项对象
	 * @param position
	 */
	public abstract void bindItem(ViewHolder holder, T item, int position);

	// 列表每一项的适配器
	class ListItemAdapter extends BaseItemAdapter<T> {
		public ListItemAdapter(Context context, List<T> items, int id) {
			super(context, items, id);
		}

		@Override
		public void bindItem(ViewHolder holder, T item, int position) {
			// Forwards to the fragment's own bindItem, so a subclass implements binding in one
			// place.
			BaseListFragment.this.bindItem(holder, item, position);
		}
	}

	/**
	 * 设置分割线高度
	 * 
	 * @param height
	 *            高度值
	 */
	public void setDividerHeight(int height) {
		listView.setDividerHeight(height);
	}

	/** 设置加载数据后是否按内容重设列表高度 */
	public void setFitHeight(boolean fitHeight) {
		this.fitHeight = fitHeight;
	}

	/**
	 * 设置是否允许刷新列表
	 */
	public void setRefreshEnabled(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}

	/** 设置是否允许加载更多 */
	public void setLoadMoreEnabled(boolean loadMoreEnabled) {
		this.loadMoreEnabled = loadMoreEnabled;
	}

	/**
	 * 按所有子项的高度重新设置ListView的高度
	 * 
	 * @param listView
	 */
	public static void setListViewHeight(ListView listView) {
		// Sums the measured height of every row plus one divider between each pair; for example, 3
		// rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304.
		if (listView == null)
			return;
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		// 固定列表高度
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// Every row is built fresh with no convertView, so each call inflates and binds all
			// rows again.
			View listItem = listAdapter.getView(i, null, listView);
			// A measure spec of 0 is UNSPECIFIED, so each row reports its natural height.
			listItem.measure(0, 0); // 计算子项的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is passed unchanged from the ListView; the subclasses shown index the list
		// with position - 1.
		onListItemClick(parent, items, view, position, id);
	}
}
