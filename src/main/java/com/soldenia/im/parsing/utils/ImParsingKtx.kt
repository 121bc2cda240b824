/*
 * Android helpers built on the context held by ImParsingContext: string lookup, dp-to-pixel
 * conversion, date parsing, a digit check, audio duration and image display sizing. getImageInfo
 * relies on dpToPx, so that context must be set first.
 */
package com.soldenia.im.parsing.utils

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.TypedValue
import com.soldenia.im.parsing.db.entity.ImageInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.roundToInt

@SuppressLint("SimpleDateFormat")
private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

/**
 * Yields an empty string when no context is set.
 */
val Int.stringValue: String get() = ImParsingContext.context?.getString(this) ?: ""
val Float.dpToPx get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    ImParsingContext.contextNotNull.resources.displayMetrics
).toInt()

/**
 * Unparseable text falls back to the current time rather than failing.
 */
val String.dateToStamp: Date get() = runCatching { simpleDateFormat.parse(this) }.getOrDefault(Date())

/**
 * The pattern allows zero digits, so an empty string counts as numeric.
 */
fun String.isNumeric(): Boolean = Pattern.compile("[0-9]*").matcher(this).matches()

// Duration in whole seconds; anything shorter than 500 ms counts as 0.
val String.voiceDuration: Int get() {
    val mmr = MediaMetadataRetriever()
    try {
        mmr.setDataSource(this)
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return duration?.let {
            // Example: 1499 ms gives 1.499, which rounds to 1; 2500 ms rounds to 3.
            if (it.toDouble() < 500) 0 else (it.toDouble() / 1000.0).roundToInt()
        }?:0
    } finally {
        // Runs even when setDataSource throws.
        mmr.release()
    }
}

fun getImageInfo(path: String,msgId:String): ImageInfo {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // A bounds-only decode fills outWidth and outHeight without allocating the bitmap.
    BitmapFactory.decodeFile(path, options)
    val reqWidth = 200f.dpToPx
    val reqHeight = 230f.dpToPx
    // Each side is capped on its own, so aspect ratio may change. At density 2, a 1000x100 image
    // becomes 400x100.
    val width = if(options.outWidth > reqWidth)reqWidth else  options.outWidth
    val height = if(options.outHeight > reqHeight)reqHeight else options.outHeight
    options.inJustDecodeBounds = false;
    return ImageInfo().apply {
        this.msgId = msgId
        this.width = width
        this.height = height
    }
}
