/*
 * Stands in for the recycler-view binding library (package com.dino.library.dinorecyclerview) that
 * the app's DataBinderMapperImpl.collectDependencies names and that no repository serves. It holds
 * only what the app's binding classes call: one static binding adapter, under the four names the
 * bindings use, that fills a RecyclerView with one data-binding row per item, plus an optional
 * header row and footer row.
 */
package com.dino.library.dinorecyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Binding adapter for {@code items}/{@code itemLayout} on a RecyclerView. The arguments, in the
 * order the bindings pass them: the RecyclerView, the items (a List, Collection or array; null
 * shows none), the row layout, an adapter to use instead of the built-in one (null: built-in),
 * an unused slot, the view model given to every row, an unused slot, the header item and header
 * layout (no header row when the layout is null), the footer item and footer layout.
 * <p>
 * Each row is inflated with DataBindingUtil; the row binding gets the item as variable
 * {@code item}, the view model as {@code viewModel} and the position as {@code index}, takes the
 * lifecycle owner of the binding that holds the RecyclerView, and is executed at once. A second
 * call on the same RecyclerView updates the rows of the adapter it set the first time.
 */
public final class RecyclerBindingAdapters {

    /** Variable ids of the rows; the data-binding compiler gives this library the app's BR ids. */
    private static final int BR_INDEX = com.welreren.app.welreren.BR.index;
    private static final int BR_ITEM = com.welreren.app.welreren.BR.item;
    private static final int BR_VIEW_MODEL = com.welreren.app.welreren.BR.viewModel;

    private RecyclerBindingAdapters() {
    }

    public static void setItems(RecyclerView recyclerView, @Nullable Object items, int itemLayout,
            @Nullable RecyclerView.Adapter<?> adapter, @Nullable Object unused4, @Nullable Object viewModel,
            @Nullable Object unused6, @Nullable Object headerItem, @Nullable Integer headerLayout,
            @Nullable Object footerItem, @Nullable Integer footerLayout) {
        if (adapter != null && !(adapter instanceof BindingAdapter)) {
            // An adapter of the caller's own fills its rows itself.
            if (recyclerView.getAdapter() != adapter) {
                ensureLayoutManager(recyclerView);
                recyclerView.setAdapter(adapter);
            }
            return;
        }
        BindingAdapter bindingAdapter = (BindingAdapter) adapter;
        if (bindingAdapter == null && recyclerView.getAdapter() instanceof BindingAdapter) {
            bindingAdapter = (BindingAdapter) recyclerView.getAdapter();
        }
        if (bindingAdapter == null) {
            bindingAdapter = new BindingAdapter();
        }
        bindingAdapter.update(toList(items), itemLayout, viewModel, headerItem, headerLayout, footerItem,
                footerLayout, ownerOf(recyclerView));
        if (recyclerView.getAdapter() != bindingAdapter) {
            ensureLayoutManager(recyclerView);
            recyclerView.setAdapter(bindingAdapter);
        }
    }

    public static void bindItems(RecyclerView recyclerView, @Nullable Object items, int itemLayout,
            @Nullable RecyclerView.Adapter<?> adapter, @Nullable Object unused4, @Nullable Object viewModel,
            @Nullable Object unused6, @Nullable Object headerItem, @Nullable Integer headerLayout,
            @Nullable Object footerItem, @Nullable Integer footerLayout) {
        setItems(recyclerView, items, itemLayout, adapter, unused4, viewModel, unused6, headerItem, headerLayout,
                footerItem, footerLayout);
    }

    public static void bind(RecyclerView recyclerView, @Nullable Object items, int itemLayout,
            @Nullable RecyclerView.Adapter<?> adapter, @Nullable Object unused4, @Nullable Object viewModel,
            @Nullable Object unused6, @Nullable Object headerItem, @Nullable Integer headerLayout,
            @Nullable Object footerItem, @Nullable Integer footerLayout) {
        setItems(recyclerView, items, itemLayout, adapter, unused4, viewModel, unused6, headerItem, headerLayout,
                footerItem, footerLayout);
    }

    public static void setRecyclerItems(RecyclerView recyclerView, @Nullable Object items, int itemLayout,
            @Nullable RecyclerView.Adapter<?> adapter, @Nullable Object unused4, @Nullable Object viewModel,
            @Nullable Object unused6, @Nullable Object headerItem, @Nullable Integer headerLayout,
            @Nullable Object footerItem, @Nullable Integer footerLayout) {
        setItems(recyclerView, items, itemLayout, adapter, unused4, viewModel, unused6, headerItem, headerLayout,
                footerItem, footerLayout);
    }

    private static void ensureLayoutManager(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Nullable
    private static LifecycleOwner ownerOf(RecyclerView recyclerView) {
        ViewDataBinding holder = DataBindingUtil.findBinding(recyclerView);
        return holder != null ? holder.getLifecycleOwner() : null;
    }

    private static List<?> toList(@Nullable Object items) {
        if (items == null) {
            return Collections.emptyList();
        }
        if (items instanceof List) {
            return new ArrayList<>((List<?>) items);
        }
        if (items instanceof Collection) {
            return new ArrayList<>((Collection<?>) items);
        }
        if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items);
        }
        throw new IllegalArgumentException("items must be a List, Collection or array: " + items.getClass());
    }

    /** One view holder per row; it keeps the row's binding. */
    static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The built-in adapter: optional header row, one row per item, optional footer row. */
    static final class BindingAdapter extends RecyclerView.Adapter<BindingHolder> {
        private List<?> items = Collections.emptyList();
        private int itemLayout;
        private Object viewModel;
        private Object headerItem;
        private Integer headerLayout;
        private Object footerItem;
        private Integer footerLayout;
        private LifecycleOwner owner;

        @SuppressWarnings("NotifyDataSetChanged")
        void update(List<?> items, int itemLayout, Object viewModel, Object headerItem, Integer headerLayout,
                Object footerItem, Integer footerLayout, LifecycleOwner owner) {
            this.items = items;
            this.itemLayout = itemLayout;
            this.viewModel = viewModel;
            this.headerItem = headerItem;
            this.headerLayout = headerLayout;
            this.footerItem = footerItem;
            this.footerLayout = footerLayout;
            this.owner = owner;
            notifyDataSetChanged();
        }

        private boolean hasHeader() {
            return headerLayout != null && headerLayout != 0;
        }

        private boolean hasFooter() {
            return footerLayout != null && footerLayout != 0;
        }

        @Override
        public int getItemCount() {
            return items.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
        }

        /** The view type is the layout id of the row. */
        @Override
        public int getItemViewType(int position) {
            if (hasHeader() && position == 0) {
                return headerLayout;
            }
            if (hasFooter() && position == getItemCount() - 1) {
                return footerLayout;
            }
            return itemLayout;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType,
                    parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            Object item;
            int index = position;
            if (hasHeader() && position == 0) {
                item = headerItem;
            } else if (hasFooter() && position == getItemCount() - 1) {
                item = footerItem;
            } else {
                index = position - (hasHeader() ? 1 : 0);
                item = items.get(index);
            }
            ViewDataBinding binding = holder.binding;
            // the row's values first: a lifecycle owner binds at once, and the rows' adapters take no null item
            binding.setVariable(BR_ITEM, item);
            binding.setVariable(BR_VIEW_MODEL, viewModel);
            binding.setVariable(BR_INDEX, index);
            if (owner != null) {
                binding.setLifecycleOwner(owner);
            }
            binding.executePendingBindings();
        }
    }
}
