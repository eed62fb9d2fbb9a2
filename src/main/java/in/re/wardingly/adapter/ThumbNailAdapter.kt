package `in`.re.wardingly.adapter

/**
 * HomeFragment's name for the thumbnail adapter, which EditPostImagesAdapter is (its log tag still
 * reads "ThumbNailAdapter").
 */
typealias ThumbNailAdapter = EditPostImagesAdapter
