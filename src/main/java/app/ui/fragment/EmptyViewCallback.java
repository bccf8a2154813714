/*
 * When the recycler inflates its empty view, attaches a click handler so that tapping it hides the
 * view and reloads the fragment's data.
 */
package app.ui.fragment;

import android.view.View;

import com.aspsine.irecyclerview.listener.OnEmptyViewInflateListener;

class EmptyViewCallback implements OnEmptyViewInflateListener {
    final RecyclerFragment fragment;

    EmptyViewCallback(RecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyViewInflated(View view) {
        view.setOnClickListener(new EmptyViewClickListener(this, view));
    }

}
