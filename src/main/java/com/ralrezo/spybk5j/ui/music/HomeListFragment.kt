/*
 * Shows one music list, chosen by the showType string kept in the fragment arguments, and handles
 * taps on its rows. The list is fetched through MusicTool.MusicFileList the first time the page
 * resumes. The callback stores the result in musicList and hands it to a HomeListAdapter with
 * style 0 and this fragment's three click handlers. A tap on an unopened row starts playback of
 * the list from that row through PlaybackManager and marks the row opened, while a tap on an
 * opened row opens the player. Option taps go to MusicTool.musicSetOpen, which redraws the row
 * when it reports 1.
 */
package com.ralrezo.spybk5j.ui.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentHomelistBinding
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.ui.music.play.PlaybackManager

/**
 * The system re-creates fragments through this no-argument constructor; showType is kept in the
 * arguments, which it restores.
 */
class HomeListFragment() : BaseFragment<FragmentHomelistBinding>(){

    /**
     * Gives an empty string when no arguments were set, which matches no named list type such as
     * "最热".
     */
    private val showType get() = arguments?.getString("showType") ?: ""

    var musicList: List<MusicDataBean>? = null

    /**
     * Set before the fetch starts, so later resumes do not fetch again, even ones that come before
     * the list arrives.
     */
    private var loaded: Boolean = false

    constructor(show: String) : this() {
        arguments = Bundle().apply { putString("showType", show) }
    }

    private fun listItemClick(position: Int, bean: MusicDataBean){
        if(!bean.open){
            // musicList!! holds here because rows only exist once the fetch callback has set
            // musicList.
            PlaybackManager.playList(showType, position, musicList!!)
            //标记打开过
            markItemOpened(bean)
            PlaybackManager.currentMusic = bean
            PlaybackManager.recyclerView = binding.recyclerView
        }else{
            //打开播放器
            PlaybackManager.openPlayActivity(requireActivity())
        }
    }

    private fun listItemMoreClick(position: Int, bean: MusicDataBean){
        // The more icon acts exactly like a tap on the row.
        listItemClick(position,bean)
    }

    private fun listItemSetClick(index: Int, position: Int, bean: MusicDataBean){
        MusicTool.musicSetOpen(index, 0, bean, requireContext()){
            // Only a result of 1 redraws the row; other values leave it unchanged.
            if(it == 1){
                //刷新
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomelistBinding {
        return FragmentHomelistBinding.inflate(inflater, container, false)
    }

    //加载数据
    fun loadMusicList(){

        //如果已经加载，直接返回
        if(loaded) return

        //标记已加载
        loaded = true

        //如果是最热的数据
        if(showType == "最热"){
            PlaybackManager.recyclerView = binding.recyclerView
        }

        //获取数据
        MusicTool.MusicFileList(showType, requireActivity()) {
            // A page destroyed before its list arrived (the activity was recreated or closed)
            // has no context left to show it in.
            if (!isAdded) return@MusicFileList

            //集合
            musicList = it

            //创建一个布局，一行显示一个
            val manager = GridLayoutManager(requireContext(),1)

            //加载界面
            binding.recyclerView.adapter = HomeListAdapter(musicList!!,requireActivity(),0,::listItemClick,::listItemMoreClick,::listItemSetClick)
            binding.recyclerView.layoutManager = manager
        }
    }

    //标记为已打开并刷新列表
    fun markItemOpened(music: MusicDataBean) {
        music.open = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        loadMusicList()
    }

}
