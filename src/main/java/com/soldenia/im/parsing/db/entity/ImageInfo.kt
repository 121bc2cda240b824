/*
 * A message id together with an image's width and height, forming one row of image_info.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "image_info")
class ImageInfo {
    var msgId: String = ""

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var width: Int = 0

    var height: Int = 0
}
