package com.pelredor.leze.mallmgr.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list with pull to refresh and load-more: scrolling to the end asks for the next page until a
 * page comes back empty. The screen answers each request with onSuccess or onError.
 */
public class SixRefreshLayout extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean hasMore = true;

    public SixRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SixRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && !loading && hasMore && !isRefreshing() && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
        setOnRefreshListener(() -> {
            if (refreshListener != null) {
                hasMore = true;
                refreshListener.onRefresh();
            } else {
                setRefreshing(false);
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the refresh spinner and asks for the first page. */
    public void autoRefresh() {
        setRefreshing(true);
        hasMore = true;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Page 1 (or less) replaces the rows, a later page is appended; an empty page ends load-more. */
    @SuppressWarnings("unchecked")
    public void onSuccess(List data, int page) {
        setRefreshing(false);
        loading = false;
        if (page <= 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        hasMore = !data.isEmpty();
    }

    /** Ends the refresh or load-more under way. */
    public void onError() {
        setRefreshing(false);
        loading = false;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
