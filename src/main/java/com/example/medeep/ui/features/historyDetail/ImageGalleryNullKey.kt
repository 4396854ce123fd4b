/*
 * A function that returns null for every item, whatever is passed in.
 */
package com.example.medeep.ui.features.historyDetail

object ImageGalleryNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
