/*
 * Runnable that stores in heightDiff the text view's height minus its content view's height, both
 * read when run executes.
 */
package com.brivotec.ui.widgets;

class HeightCalculator implements Runnable {
    final ExpandableTextView textView;

    HeightCalculator(ExpandableTextView expandableTextView) {
        textView = expandableTextView;
    }

    @Override
    public void run() {
        textView.heightDiff = textView.getHeight() - textView.contentView.getHeight();
    }
}
