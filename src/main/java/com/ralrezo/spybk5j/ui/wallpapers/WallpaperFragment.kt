/*
 * Shows a fixed set of bundled wallpaper drawables in a three-column grid and opens
 * WallpaperSetActivity for the one that is tapped. Once the view exists, setupWallpaperGrid builds
 * the id list and hands it to a WallpaperListAdapter, with listItemClick as the click callback. It
 * then attaches the adapter and a GridLayoutManager to the binding's recyclerView. The adapter
 * calls back with the position and the drawable id, and only the id travels on, as the "image"
 * extra.
 */
package com.ralrezo.spybk5j.ui.wallpapers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentWallpaperBinding

class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because it uses the binding's recycler view, which
        // belongs to the fragment's view.
        setupWallpaperGrid()
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWallpaperBinding {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // machinery.
        return FragmentWallpaperBinding.inflate(inflater, container, false)
    }
    fun setupWallpaperGrid() {
        val wallpaperIds = listOf(
            R.drawable.dress001,
            R.drawable.dress002,
            R.drawable.dress003,
            R.drawable.dress004,
            R.drawable.dress005,
            R.drawable.dress006,
            R.drawable.dress007,
            R.drawable.dress008,
            R.drawable.dress009,
            R.drawable.dress010,
            R.drawable.dress011,
            R.drawable.dress012,
            R.drawable.dress_wal_003,
            R.drawable.dress_wal_004,
            R.drawable.dress_wal_005,
            R.drawable.dress_wal_006,
            R.drawable.dress_wal_007,
            R.drawable.dress_wal_008,
            R.drawable.dress_wal_009,
            R.drawable.dress_wal_010,
            R.drawable.dress_wal_011,
            R.drawable.dress_wal_012,
            R.drawable.dress_wal_013,
            R.drawable.dress_wal_014,
            R.drawable.dress_wal_015,
            R.drawable.dress_wal_016,
            R.drawable.dress_wal_017,
            R.drawable.dress_wal_018,
            R.drawable.dress_wal_019,
            R.drawable.dress_wal_020,
            R.drawable.dress_wal_021,
            R.drawable.dress_wal_022,
            R.drawable.dress_wal_023,
            R.drawable.dress_wal_024,
            R.drawable.dress_wal_025,
            R.drawable.dress_wal_026
        )

        // The list holds 36 ids, so three columns give twelve full rows.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        val wallpaperAdapter = WallpaperListAdapter(wallpaperIds,requireActivity(),::listItemClick)
        binding.recyclerView.adapter = wallpaperAdapter
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * pos is not used; the activity learns which image to show only through the drawable id.
     */
    private fun listItemClick(pos: Int, res: Int){
        val intent = Intent(requireActivity(), WallpaperSetActivity::class.java)
        intent.putExtra("image",res)
        requireActivity().startActivity(intent)
    }
}
