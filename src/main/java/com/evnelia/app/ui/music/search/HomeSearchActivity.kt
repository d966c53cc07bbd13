/*
 * Runs a paged music search and shows the results in a single-column list. The keyboard search
 * action, pull-to-refresh and load-more all go through searchMusic, which sends the request on an
 * IO coroutine and handles the response on the main thread. That response handler fills musicList,
 * the list shared with HomeListAdapter and PlaybackManager. pageNumber is the other shared state:
 * refresh and a new search set it to 1, load-more raises it before the request, and failed later
 * pages lower it again. Tapping a row starts playback of the whole result list, or opens the
 * player once that row is marked open.
 */
package com.evnelia.app.ui.music.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityHomesearchBinding
import com.ralrezo.spybk5j.net.MusicRequest
import com.ralrezo.spybk5j.net.NewNetworkClient
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.ui.music.HomeListAdapter
import com.ralrezo.spybk5j.ui.music.play.PlaybackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeSearchActivity :
    BaseActivity<ActivityHomesearchBinding>() {
    /**
     * The page the next request asks for; loadSearch reads it when it builds the request, so
     * callers must set it before calling searchMusic.
     */
    var pageNumber = 1
    /**
     * This single list instance is given to the adapter and to PlaybackManager.playList, so it is
     * only changed in place and never reassigned.
     */
    val musicList = mutableListOf<MusicDataBean>()

    override fun createBinding() = ActivityHomesearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(binding.root)
        
        binding.back.setOnClickListener {
            onBackClick(it)
        }

        setupRecyclerView()

        setupSearchInput()
        
        setupRefreshLayout()
        binding.searchEdit.requestFocus()
        showTouchFreeKeyBoardDismiss(binding.searchbg)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefreshEvent(it: RefreshLayout) {
        resetAndLoad()
    }

    private fun onLoadMoreEvent(it: RefreshLayout) {
        loadNextPage()
    }

    /**
     * Returns true only for the keyboard search action, which consumes it; any other action
     * returns false and gets default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                searchFromInput()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Pull-to-refresh passes false, so it shows no loading dialog and no empty-input message; the
     * refresh header is the only indicator.
     */
    fun resetAndLoad() {
        pageNumber = 1
        searchMusic(false)
    }

    fun setupRecyclerView() {
        // A span count of 1 gives one item per row.
        val manager = GridLayoutManager(this, 1)
        val musicAdapter = HomeListAdapter(
            musicList,
            this,
            0,
            ::listItemClick,
            ::listItemMoreClick,
            ::listItemSetClick,
        )
        binding.recyclerView.adapter = musicAdapter
        binding.recyclerView.layoutManager = manager
    }

    /**
     * The first tap on a row whose open flag is false starts the whole musicList from that
     * position. The playlist title is built from the search field at tap time, so it reflects any
     * edits made since the search ran.
     */
    private fun listItemClick(position: Int, bean: MusicDataBean) {
        if (!bean.open) {
            val searchKey = binding.searchEdit.text.toString()
            PlaybackManager.playList("搜索结果：$searchKey", position, musicList)
            markItemOpened(bean)
            PlaybackManager.currentMusic = bean
            PlaybackManager.recyclerView = binding.recyclerView
        } else {
            PlaybackManager.openPlayActivity(this)
        }
    }

    private fun listItemMoreClick(position: Int, bean: MusicDataBean) {
        listItemClick(position, bean)
    }


    private fun listItemSetClick(type: Int, position: Int, bean: MusicDataBean) {
        // Only a result of 1 redraws the affected row.
        MusicTool.musicSetOpen(type, 0, bean, this, { result ->
            if (result == 1) {
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }
        })
    }

    /**
     * Redraws every row, not just the one whose flag changed.
     */
    fun markItemOpened(music: MusicDataBean) {
        music.open = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Raising the page first makes loadSearch request the next page, for example page 2 after the
     * first results.
     */
    fun loadNextPage() {
        pageNumber++
        searchMusic(false)
    }

    fun setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(
            ClassicsHeader(this)
        )
        binding.refreshLayout.setRefreshFooter(
            ClassicsFooter(this)
        )

        binding.refreshLayout.setOnRefreshListener { onRefreshEvent(it) }

        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreEvent(it) }
    }

    fun setupSearchInput() {
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
           onEditorAction(v, actionId, event)
        }
    }

    /**
     * Only searchFromInput passes true. For empty input the refresh and load-more animations are
     * still finished, and the message appears only for an explicit search.
     */
    fun searchMusic(showLoadingDialog: Boolean) {
        val searchKey = binding.searchEdit.text.toString()
        if (searchKey.isEmpty()) {
            finishRefreshing()
            if (showLoadingDialog) DialogUtils.showToast(this, "请输入您想要的铃声")
            return
        }
        hideKeyboard()
        if (showLoadingDialog) DialogUtils.showLoading(this, "查询中...")
        // The network call runs off the main thread; all UI work in loadSearch is sent back to
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            loadSearch(searchKey, showLoadingDialog)
        }
    }

    private suspend fun loadSearch(searchKey: String, showDialog: Boolean) {
        try {
            val musicRequest = NewNetworkClient.getInstance().MusicRequest(
                searchKey,
                pageNumber.toString()
            )
            // The response is handled on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                // The loading dialog is closed only when searchMusic opened one.
                if (showDialog) DialogUtils.dismissPopup()

                // Code -1 means the request failed, 0 means no matching ringtones, and 1 carries a
                // result that still has to be checked. A failed later page steps pageNumber back,
                // so the next load-more asks for that page again.
                NewNetworkClient.getInstance().checkResponse(musicRequest.string()) { code, model ->
                    if (code == -1) {
                        DialogUtils.showToast(this@HomeSearchActivity, "请求失败，请重试")
                        if (pageNumber > 1) pageNumber--
                    }

                    if (code == 0) {
                        DialogUtils.showToast(this@HomeSearchActivity, "暂无相关铃声")
                        // A new search with no matches leaves none of the last search's results.
                        if (pageNumber == 1) {
                            musicList.clear()
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                    if (code == 1) {
                        if (model == null) {
                            DialogUtils.showToast(this@HomeSearchActivity, "请求失败，请重试")
                            // A missing model is treated the same as a failed request.
                            if (pageNumber > 1) pageNumber--
                            return@checkResponse
                        }
                        if (model.requestSuccess == 0) {
                            DialogUtils.showToast(this@HomeSearchActivity, "请求失败，请重试")
                            if (pageNumber > 1) pageNumber--
                        }
                        // Only requestSuccess 2 changes the list. Page 1 replaces the results and
                        // later pages append, so pageNumber must still match the page this request
                        // was built with.
                        if (model.requestSuccess == 2) {
                            // If pageNumber was stepped back or reset while this request was
                            // running, page 1 here clears results that belong to a different
                            // request.
                            if (pageNumber == 1) {
                                musicList.clear()
                            }
                            musicList.addAll(model.realList!!)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Runs after checkResponse returns, whatever the code, so the pull or load-more
                // animation always stops.
                finishRefreshing()
            }
        } catch (e: Exception) {
            // Lands here when the request call itself throws. The page is stepped back and the
            // animations and dialog are closed, but no message is shown.
            CoroutineScope(Dispatchers.Main).launch {
                if (pageNumber > 1) pageNumber--
                finishRefreshing()
                if (showDialog) DialogUtils.dismissPopup()
            }
        }
    }

    /**
     * Both animations are finished after 100 ms, which covers whichever gesture started the load.
     */
    fun finishRefreshing() {
        binding.refreshLayout.finishRefresh(100)
        binding.refreshLayout.finishLoadMore(100)
    }

    /**
     * A keyboard search always starts again from page 1 and passes true, so it shows the loading
     * dialog or the empty-input message.
     */
    fun searchFromInput() {
       pageNumber = 1
        searchMusic(true)
    }
}
