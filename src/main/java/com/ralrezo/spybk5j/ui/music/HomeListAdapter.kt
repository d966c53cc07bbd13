/*
 * Shows a list of MusicDataBean rows in a RecyclerView and turns taps on each row into calls to
 * callbacks handed in by the owner. Each bind gives the row new click listeners. They look up the
 * row's item by its position and pass it to one of three callbacks: one for the whole row, one for
 * the more icon, and one shared by five option areas, which it tells apart by a number from 1 to
 * 5. The saveType given at construction decides which option area, if any, is hidden on each row.
 * Callbacks are only set through the secondary constructor; with the primary one alone, every tap
 * is ignored.
 */
package com.ralrezo.spybk5j.ui.music

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3

class HomeListAdapter(list: List<MusicDataBean>, val activity: Activity, saveType: Int) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //列表数据
    private var items: List<MusicDataBean>? = list

    //写参数的构造函数
    constructor(array: List<MusicDataBean>, activity: Activity, saveType:Int, itemOnClick: KFunction2<Int, MusicDataBean, Unit>, moreOnClick: KFunction2<Int, MusicDataBean, Unit>, setOnClick: KFunction3<Int, Int, MusicDataBean, Unit>):this(array,activity,saveType){
        // The body runs after the primary constructor has run the property initializers, so the
        // callbacks set here are not reset to null by the later declarations.
        this.items = array
        this.itemClickCallback = itemOnClick
        this.moreClickCallback = moreOnClick
        this.setClickCallback = setOnClick
    }

    //点击事件
    private var itemClickCallback: KFunction2<Int, MusicDataBean, Unit>? = null
    private var moreClickCallback: KFunction2<Int, MusicDataBean, Unit>? = null
    /**
     * Receives the option number, the row position and its item, so one handler serves all five
     * option areas.
     */
    private var setClickCallback: KFunction3<Int, Int, MusicDataBean, Unit>? = null

    //样式类型
    private var saveType :Int= saveType

    //点击事件
    private fun onItemClick(adapter: HomeListAdapter, position: Int, view: View?){
        // A null callback just skips the call, while items!! would throw if the list were null.
        adapter.itemClickCallback?.invoke(position,items!![position])
    }

    //点击事件
    private fun onMoreClick(adapter: HomeListAdapter, position: Int, view: View?){
        adapter.moreClickCallback?.invoke(position,items!![position])
    }

    //操作1
    private fun onOptionOneClick(adapter: HomeListAdapter, position: Int, view: View?){
        // Option areas one to five pass 1 to 5 first; for example, a tap on layoutThird in the row
        // at position 4 calls setClickCallback(3, 4, items[4]).
        adapter.setClickCallback?.invoke(1,position,items!![position])
    }

    //操作2
    private fun onOptionTwoClick(adapter: HomeListAdapter, position: Int, view: View?){
        adapter.setClickCallback?.invoke(2,position,items!![position])
    }

    //操作3
    private fun onOptionThreeClick(adapter: HomeListAdapter, position: Int, view: View?){
        adapter.setClickCallback?.invoke(3,position,items!![position])
    }

    //操作4
    private fun onOptionFourClick(adapter: HomeListAdapter, position: Int, view: View?){
        adapter.setClickCallback?.invoke(4,position,items!![position])
    }

    //操作5
    private fun onOptionFiveClick(adapter: HomeListAdapter, position: Int, view: View?){
        adapter.setClickCallback?.invoke(5,position,items!![position])
    }

    //想要显示多少个
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    //获取itemViewType
    override fun getItemViewType(position: Int): Int {
        // Always the default type, so every row gets the single holder kind built in
        // onCreateViewHolder.
        return super.getItemViewType(position)
    }

    //数据绑定到UI组件
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //获取当前的数据
        val item = items!![position]

        // The cast holds because onCreateViewHolder only ever creates MusicListItemHolder.
        val itemHolder = holder as MusicListItemHolder

        //绑定数据
        itemHolder.bind(item, position)

        // Each listener below captures the position from this bind, so a tap reports the index the
        // row had when it was last bound; a rebind replaces all seven listeners.
        val adapter:HomeListAdapter = this@HomeListAdapter

        //点击事件
        itemHolder.itemView.setOnClickListener {
            onItemClick(adapter,position,it)
        }

        //更多
        itemHolder.moreIcon.setOnClickListener {
            onMoreClick(adapter,position,it)
        }

        //第一个
        itemHolder.layoutFirst.setOnClickListener {
            onOptionOneClick(adapter,position,it)
        }

        //第二个
        itemHolder.layoutSecond.setOnClickListener {
            onOptionTwoClick(adapter,position,it)
        }

        //第三个
        itemHolder.layoutThird.setOnClickListener {
            onOptionThreeClick(adapter,position,it)
        }

        //第四个
        itemHolder.layoutFourth.setOnClickListener {
            onOptionFourClick(adapter,position,it)
        }

        //第五个
        itemHolder.layoutFifth.setOnClickListener {
            onOptionFiveClick(adapter,position,it)
        }

        //按样式类型隐藏部分操作
        if(saveType == 0){
            // INVISIBLE keeps the fifth area's space in the row, while the GONE cases below remove
            // the area so the others close up.
            itemHolder.layoutFifth.visibility = View.INVISIBLE
        }

        if(saveType == 1){
            // Type 1 drops the fourth option and type 2 the second; any other value but 0 shows
            // all five.
            itemHolder.layoutFourth.visibility = View.GONE
        }

        if(saveType == 2){
            itemHolder.layoutSecond.visibility = View.GONE
        }
    }

    //创建VH
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        //创建ViewHolder
        return MusicListItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_music_list_view_item,null),activity)

    }
}
