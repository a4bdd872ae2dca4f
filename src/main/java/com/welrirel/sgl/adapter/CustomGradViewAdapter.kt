/*
 * Base adapter that turns a list of items into item views and drop-down views, with subclasses
 * filling each view through bindView. getView and getDropDownView both go through
 * createViewFromResource, which reuses or inflates a layout, attaches any registered click
 * listeners and then calls bindView. The drop-down inflater starts null and is set through
 * setDropDownViewTheme, so drop-down views use the main inflater until a theme is set. Changes
 * made through replaceAll call notifyDataSetChanged so attached views refresh.
 */
package com.welrirel.sgl.adapter

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ThemedSpinnerAdapter
import com.welrirel.sgl.StringResolver

/**
 * Every adapter position is an index into datas, so count, items and ids all follow that list.
 */
abstract class CustomGradViewAdapter<T> : BaseAdapter, ThemedSpinnerAdapter {
    /**
     * Starts equal to mResource in both constructors and changes only through
     * setDropDownViewResource.
     */
    @LayoutRes
    private var mDropDownResource = 0
    @LayoutRes
    private var mResource = 0
    private var mContext: Context
    private val mInflater: LayoutInflater
    private var mDropDownInflater: LayoutInflater? = null
    /**
     * Backing list, and the source for count, items and binding; replaceAll keeps the same list
     * object and replaces its contents.
     */
    var datas = ArrayList<T>()
    var viewBinder: ViewBinder? = null

    constructor(context: Context, @LayoutRes resource: Int) {
        mContext = context
        mResource = resource
        mDropDownResource = resource
        // The system service result is cast to LayoutInflater, so a lookup that returns anything
        // else fails here at construction.
        mInflater = context.getSystemService(StringResolver.resolve("", "")) as LayoutInflater
    }

    /**
     * Uses the caller's list itself, so later changes to that list show up in this adapter.
     */
    constructor(context: Context, datas: ArrayList<T>, @LayoutRes resource: Int) {
        mContext = context
        this.datas = datas
        mResource = resource
        mDropDownResource = resource
        mInflater = context.getSystemService(StringResolver.resolve("", "")) as LayoutInflater
    }

    override fun getCount(): Int {
        return datas.size
    }

    /**
     * ArrayList.get throws on an index outside 0 until size, unlike getData.
     */
    override fun getItem(i: Int): Any? {
        return datas.get(i)
    }

    /**
     * The id is the position, so an item's id changes when the items before it change.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        return createViewFromResource(mInflater, i, view, viewGroup, mResource)
    }

    override fun getDropDownView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // Until a theme is set, drop-down views inflate with the main inflater's theme but use the
        // drop-down layout.
        if (mDropDownInflater == null) {
            return createViewFromResource(mInflater, i, view, viewGroup, mDropDownResource)
        }
        return createViewFromResource(mDropDownInflater!!, i, view,
                viewGroup, mDropDownResource)
    }

    /**
     * A null theme clears the drop-down inflater, the main inflater's own theme reuses that
     * inflater, and any other theme wraps the context so drop-downs inflate styled with it.
     */
    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        if (theme == null) {
            mDropDownInflater = null
        } else if (theme == mInflater.context.theme) {
            mDropDownInflater = mInflater
        } else {
            val themedContext: Context = ContextThemeWrapper(mInflater.context, theme)
            mDropDownInflater = LayoutInflater.from(themedContext)
        }
    }

    override fun getDropDownViewTheme(): Resources.Theme? {
        return if (mDropDownInflater == null) null else mDropDownInflater!!.getContext().getTheme()
    }

    protected abstract fun bindView(v: View?, item: T, position: Int)
    /**
     * A recycled convertView skips inflation, so bindView must reset every field it shows.
     */
    private fun createViewFromResource(inflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup?, resource: Int): View {
        val view: View =
                convertView ?: inflater.inflate(resource, parent, false)
        initItemClickListener(view,position)
        bindView(view, datas.get(position), position)
        return view
    }

    fun setViewText(v: TextView, text: String?) {
        v.text = text
    }

    /**
     * A value such as "123" is used as a resource id; text that is not an integer is parsed as a
     * URI instead.
     */
    fun setViewImage(v: ImageView, value: String) {
        try {
            v.setImageResource(value.toInt())
        } catch (e: NumberFormatException) {
            v.setImageURI(Uri.parse(value))
        }
    }

    fun setViewImage(v: ImageView, value: Int) {
        v.setImageResource(value)
    }

    fun setDropDownViewResource(@LayoutRes resource: Int) {
        mDropDownResource = resource
    }

    /**
     * A null list empties the adapter.
     */
    fun replaceAll(list: List<T>?) {
        datas.clear()
        val l = list ?: ArrayList()
        datas.addAll(l)
        notifyDataSetChanged()
    }

    /**
     * Returns null rather than throwing: with 3 items, index 3 or -1 both give null.
     */
    fun getData(index: Int): T? {
        return if (index < 0) {
            null;
        } else (if (datas.size > index) datas.get(index) else null)
    }

    interface ViewBinder {
        fun setViewValue(view: View?, data: Any?, textRepresentation: String?): Boolean
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View?, item: T?, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View?, item: T?, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener<T>? = null
    private var mOnItemLongClickListener: OnItemLongClickListener<T>? = null

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<T>?) {
        mOnItemLongClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        mOnItemClickListener = listener
    }

    /**
     * Runs on every bind, so a recycled view gets listeners for its current position.
     */
    private fun initItemClickListener(view: View, position: Int) {
        if (mOnItemClickListener != null) {
            // The item is looked up when the click happens, so it is null if the list has since
            // shrunk below this position.
            view.setOnClickListener(View.OnClickListener { v: View -> mOnItemClickListener!!.onItemClick(view,getData(position),position) })
        }
        if (mOnItemLongClickListener != null) {
            // Returning true consumes the long press, so a normal click does not also follow it.
            view.setOnLongClickListener({ v: View ->           mOnItemLongClickListener!!.onItemLongClick(view, getData(position),position); true })
        }
    }
}
