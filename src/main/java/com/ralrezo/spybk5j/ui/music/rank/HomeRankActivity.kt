/*
 * Shows one music rank list chosen by an index passed in the launching intent. That index selects
 * both the list key in MusicTool.typeHomeTopList and the header image. The songs are loaded into
 * musicList and shown in a one-column list. Tapping a song not yet opened plays the whole list
 * from that row and marks the song opened. Tapping an opened song shows the player screen.
 */
package com.ralrezo.spybk5j.ui.music.rank

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityHomerankBinding
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.ui.music.HomeListAdapter
import com.ralrezo.spybk5j.ui.music.play.PlaybackManager

class HomeRankActivity : BaseActivity<ActivityHomerankBinding>() {
    val musicList = mutableListOf<MusicDataBean>()

    private var selectIndex = 0

    private fun listItemClick(pos:Int,item:MusicDataBean){
        if (!item.open){
            // The playlist title is a fixed prefix plus the selected list name, and pos indexes
            // musicList, the same list the adapter shows.
            PlaybackManager.playList("搜索结果："+MusicTool. typeHomeTopList[selectIndex], pos,musicList)
            markOpened(item)
            PlaybackManager.currentMusic = item
            PlaybackManager.recyclerView = binding.recyclerView
        } else PlaybackManager.openPlayActivity(this)
    }
    private fun listItemMoreClick(pos:Int,item:MusicDataBean){
        // The "more" action on a row does the same as tapping the row.
        listItemClick(pos,item)
    }
    private fun listItemSetClick(type:Int, adapterPos:Int, item:MusicDataBean){
        MusicTool.musicSetOpen(type,0,item,this) { result->
            if (result==1)binding.recyclerView.adapter?.notifyItemChanged(adapterPos)
        }
    }

    override fun createBinding(): ActivityHomerankBinding {
        return ActivityHomerankBinding.inflate(layoutInflater)
    }

    fun loadMusicList(){
        MusicTool.MusicFileList(MusicTool. typeHomeTopList[selectIndex],this) { list->
            musicList.addAll(list)
            // The adapter is built only after the songs arrive and holds musicList itself, so
            // later flag changes show on redraw.
            binding.recyclerView.adapter= HomeListAdapter(musicList,this,0,::listItemClick,::listItemMoreClick, ::listItemSetClick)
            binding.recyclerView.layoutManager= GridLayoutManager(this,1)
        }
    }

    fun markOpened(music: MusicDataBean){
        music.open = true
        // The item's position is not known here, so the whole list is redrawn.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    // Header image for the selected rank list
    fun updatePlaylistIcon(){
        // An index outside 0 to 3 leaves the header image unchanged.
        if (selectIndex==0)binding.topImage.setImageResource(R.drawable.homeranktop1)
        if (selectIndex==1)binding.topImage.setImageResource(R.drawable.homeranktop2)
        if (selectIndex==2)binding.topImage.setImageResource(R.drawable.homeranktop3)
        if (selectIndex==3)binding.topImage.setImageResource(R.drawable.homeranktop4)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Defaults to 0 when the extra is absent. It must be set before loadMusicList and
        // updatePlaylistIcon, which both read it.
        selectIndex=intent.getIntExtra("selectIndex",0)
        bindBackButton()
        setToolbarTitle("")
        loadMusicList()
        updatePlaylistIcon()
    }
}
