/*
 * Maps a lazy-list index to a content type by applying contentType to the item at that index.
 */
package com.example.medeep.ui.features.historyDetail

class ImageGalleryItemContentType(private val contentType: (Any?) -> Any?, private val items : List<*>):  (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
