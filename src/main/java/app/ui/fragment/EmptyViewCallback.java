package app.ui.fragment;

import android.view.View;

import com.aspsine.irecyclerview.c;

class EmptyViewCallback implements c.a {
    final RecyclerFragment fragment;

    EmptyViewCallback(RecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Gives the supplied empty view a click handler that hides it and reloads from the start.
        view.setOnClickListener(new EmptyViewClickListener(this, view));
    }

}
