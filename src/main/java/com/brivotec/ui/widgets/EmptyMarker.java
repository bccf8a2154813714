/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.brivotec.ui.widgets;

class EmptyMarker {
}
