/*
 * Holds the logs screen's views: an empty-state text, a load-more button and the list. The
 * constructor passes view and binding component to BaseBinding and stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class LogsBinding extends BaseBinding {
    public final TextView emptyView;
    public final Button loadMoreBtn;
    public final RecyclerView recyclerLogs;

    public LogsBinding(Object bindingComponent, View view, TextView emptyView, Button loadMoreBtn, RecyclerView recyclerLogs) {
        super(view, 0, bindingComponent);
        this.emptyView = emptyView;
        this.loadMoreBtn = loadMoreBtn;
        this.recyclerLogs = recyclerLogs;
    }
}
