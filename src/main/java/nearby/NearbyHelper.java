/*
 * Connects a Glide ListPreloader to a RecyclerView. attach builds the preloader from the list's
 * adapter, which must implement PreloadModelProvider, and adds a scroll listener that passes the
 * visible window to it on each scroll. setConfig only affects attach calls made after it.
 */
package nearby;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;

/**
 * Preloads the images of the rows ahead of the scroll: the list's adapter names them
 * (ListPreloader.PreloadModelProvider), at the size of the row layout's avatar (64dp).
 */
public class NearbyHelper {
    private NearbyConfig config = NearbyConfig.getDefault();

    public void setConfig(NearbyConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public void attach(RecyclerView recyclerView, int itemLayout) {
        // Both preload dimensions use this square size in px, so 64dp at density 3 gives 192px.
        int size = (int) (64 * recyclerView.getResources().getDisplayMetrics().density);
        ListPreloader<Object> preloader = new ListPreloader<>(Glide.with(recyclerView),
                (ListPreloader.PreloadModelProvider<Object>) recyclerView.getAdapter(),
                new FixedPreloadSizeProvider<>(size, size), config.maxPreload);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The layout manager must be a LinearLayoutManager, or this cast throws.
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                // The distance between the first and last visible positions: rows 4 through 9 on
                // screen give 5.
                int visible = Math.abs(first - manager.findLastVisibleItemPosition());
                preloader.onScroll(null, first, visible, rv.getAdapter().getItemCount());
            }
        });
    }
}
