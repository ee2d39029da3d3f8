/*
 * Base binding for the search page: a NestedScrollView holding three included sections (search
 * history, hot searches and hot singers), each kept as its own binding object. The constructor
 * stores them as historyLayout, hotLayout and hotSingerLayout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchPageBinding extends ViewDataBinding {

	public SearchPageBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			HeaderBinding layoutSearchHistory,
			RecyclerPanelBinding layoutSearchHot,
			HotListBinding layoutSearchHotSinger,
			androidx.core.widget.NestedScrollView scrollView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.historyLayout = layoutSearchHistory;
		this.hotLayout = layoutSearchHot;
		this.hotSingerLayout = layoutSearchHotSinger;
		this.scrollView = scrollView;
	}
	public final HeaderBinding historyLayout;
	public final RecyclerPanelBinding hotLayout;
	public final HotListBinding hotSingerLayout;
	public final androidx.core.widget.NestedScrollView scrollView;
}
