/*
 * Hosts four fragments in a ViewPager2 that cannot be swiped and is driven only through a bottom
 * bar of four tab frames. onCreate sets the layout, starts the analytics SDK and then runs
 * initPager, which builds the adapter, registers a page-change callback that restyles the tab bar,
 * and attaches the click handlers. Each click jumps to its page without animation and asks
 * AdController for a "inserttab" ad until that tab's flag is set. lockFragment is shared with
 * onActivityResult, which depends on initPager having assigned it first.
 */
package com.ralrezo.spybk5j.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.adapter.MyPagerAdapter
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityMainBinding
import com.app.tool.PrivacyHelper
import com.ralrezo.spybk5j.ui.home.LockMainFragment
import com.ralrezo.spybk5j.ui.mine.MineMainFragment
import com.ralrezo.spybk5j.ui.music.MusicFragment
import com.ralrezo.spybk5j.ui.music.play.PlaybackManager
import com.ralrezo.spybk5j.ui.wallpapers.WallpaperFragment
import com.umeng.commonsdk.UMConfigure

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Nullable, and every use goes through a safe call, so page calls made before initPager
     * silently do nothing.
     */
    private var pager: ViewPager2? = null
    private var tab0Inserted = false
    /**
     * Unlike tab0Inserted, these flags are set only inside the success callback of
     * showAdOnSuccess, so a request that does not succeed leaves the flag false and the next click
     * on that tab asks again.
     */
    var tab1Inserted = false
    var tab2Inserted = false
    var tab3Inserted = false
    /**
     * Assigned only in initPager; reading it before then, for example in onActivityResult, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lockFragment: LockMainFragment

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initPager, whose findViewById lookups need the inflated layout attached.
        setContentView(binding.root)
        initAnalytics()
        initPager()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, not just once in onCreate.
        setTransparentStatusBar()
    }

    override fun onStop() {
        super.onStop()
    }

    fun initAnalytics() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo",
            UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled, and resultCode is not checked, so the fragment is
        // asked to start the floating ball whatever the outcome was.
        if (requestCode == 1001) {
            lockFragment.startFloatingBallIfPermitted()
        }
    }


    private fun initPager() {
        setTransparentStatusBar()

        PrivacyHelper.fetchOaid(this) {
            PrivacyHelper.registerUserIfNeeded(this)
        }

        pager = findViewById<ViewPager2>(R.id.pager)
        pager?.setPageTransformer(DisablePageTransformer()) // 禁止水平滑动动画
        // With swiping off, the page changes only through the tab handlers or setCurrentTab.
        pager?.isUserInputEnabled = false // 禁止滑动

        val fragments = arrayListOf<Fragment>()

        lockFragment = LockMainFragment()

        val wallpaperFragment = WallpaperFragment()
        val musicFragment = MusicFragment()
        val mineFragment = MineMainFragment()

        // The order of these adds fixes the page indices 0 to 3 that the callback branches and the
        // tab frames tab_back_1 to tab_back_4 rely on.
        fragments.add(lockFragment)
        fragments.add(wallpaperFragment)
        fragments.add(musicFragment)
        fragments.add(mineFragment)

        // The adapter gets its own LifecycleRegistry that is already moved to RESUMED, not the
        // activity's lifecycle.
        pager?.adapter = MyPagerAdapter(
            supportFragmentManager,
            fragments,
            LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.RESUMED
            }
        )

        // With four pages, a limit of 4 keeps every page within range of the current one, so all
        // of them stay created.
        pager?.offscreenPageLimit = fragments.size
        pager?.currentItem = 0

        val tab1Icon = binding.ivTab1
        val tab2Icon = binding.ivTab2
        val tab3Icon = binding.ivTab3
        val tab4Icon = binding.ivTab4

        val tab4Text = binding.tvTab4
        val tab1Text = binding.tvTab1
        val tab2Text = binding.tvTab2
        val tab3Text = binding.tvTab3

        // Define ARGB color values
        val normalColor = Color.parseColor("#CCCCCC") // 灰色
        val selectedColor = Color.parseColor("#174FF6") // 蓝色

        // Register Page Change Callback
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each branch sets all four icons and all four label colours, so the bar depends only
            // on position. For example, position 2 gives tab3Icon tar3_zd and a blue tab3Text, and
            // everything else returns to its default. Positions outside 0 to 3 leave the bar
            // unchanged.
            override fun onPageSelected(position: Int) {
                if (position == 0) {

                    tab1Icon.setImageResource(R.drawable.tar3_deh)
                    tab2Icon.setImageResource(R.drawable.tar3_home)
                    tab3Icon.setImageResource(R.drawable.tar3_we)
                    tab4Icon.setImageResource(R.drawable.tar3_mam)

                    tab4Text.setTextColor(normalColor)
                    tab1Text.setTextColor(selectedColor)
                    tab2Text.setTextColor(normalColor)

                    tab3Text.setTextColor(normalColor)
                }
                if (position == 1) {

                    tab1Icon.setImageResource(R.drawable.tar3_dhh)
                    tab2Icon.setImageResource(R.drawable.tar3_homai)
                    tab3Icon.setImageResource(R.drawable.tar3_we)
                    tab4Icon.setImageResource(R.drawable.tar3_mam)

                    tab4Text.setTextColor(normalColor)
                    tab2Text.setTextColor(selectedColor)
                    tab1Text.setTextColor(normalColor)

                    tab3Text.setTextColor(normalColor)
                }
                if (position == 2) {

                    tab1Icon.setImageResource(R.drawable.tar3_dhh)
                    tab2Icon.setImageResource(R.drawable.tar3_home)
                    tab3Icon.setImageResource(R.drawable.tar3_zd)
                    tab4Icon.setImageResource(R.drawable.tar3_mam)

                    tab4Text.setTextColor(normalColor)
                    tab3Text.setTextColor(selectedColor)
                    tab2Text.setTextColor(normalColor)

                    tab1Text.setTextColor(normalColor)
                }
                if (position == 3) {

                    tab1Icon.setImageResource(R.drawable.tar3_dhh)
                    tab2Icon.setImageResource(R.drawable.tar3_home)
                    tab3Icon.setImageResource(R.drawable.tar3_we)
                    tab4Icon.setImageResource(R.drawable.tar3_mad)

                    tab4Text.setTextColor(selectedColor)
                    tab3Text.setTextColor(normalColor)
                    tab2Text.setTextColor(normalColor)
                    tab1Text.setTextColor(normalColor)
                }
            }
        })

        // Frames tab_back_1 to tab_back_4 map to pages 0 to 3.
        val tab0 = findViewById<FrameLayout>(R.id.tab_back_1)
        val tab1 = findViewById<FrameLayout>(R.id.tab_back_2)
        val tab2 = findViewById<FrameLayout>(R.id.tab_back_3)
        val tab3 = findViewById<FrameLayout>(R.id.tab_back_4)
        tab0.setOnClickListener { onTab0Click(it) }
        tab1.setOnClickListener { onTab1Click(it) }
        tab2.setOnClickListener { onTab2Click(it) }
        tab3.setOnClickListener { onTab3Click(it) }

        // Runs after the pager is wired, so the tabs are already usable when the cold-start ad is
        // requested.
        AdController.showColdStartAd(this)
        PlaybackManager.initPlayer(this)
    }

    private fun onTab0Click(view: View) {
        // false skips the smooth-scroll animation. The page callback still fires and restyles the
        // bar.
        pager?.setCurrentItem(0, false)
        // The flag is set before the ad is requested, so tab 0 asks for an ad at most once per
        // activity instance, whether or not the ad shows.
        if (!tab0Inserted) {
            tab0Inserted = true
            showInsertTab(0)
        }
        setTransparentStatusBar()
    }

    private fun onTab1Click(view: View) {
        pager?.setCurrentItem(1, false)
        setTransparentStatusBar()
        if (!tab1Inserted) {
          
            // The page switch and status bar update happen before the ad request, so navigation
            // never waits on the ad.
            AdController.showAdOnSuccess("inserttab",this){
                tab1Inserted =true
            }
        }
    }

    private fun onTab2Click(view: View) {
        pager?.setCurrentItem(2, false)
        setTransparentStatusBar()
        if (!tab2Inserted) {
            AdController.showAdOnSuccess("inserttab",this){
                tab2Inserted =true
            }
        }
    }

    private fun onTab3Click(view: View) {
        pager?.setCurrentItem(3, false)

        setTransparentStatusBar()
        if (!tab3Inserted) {
            AdController.showAdOnSuccess("inserttab",this){
                tab3Inserted =true
            }
        }
    }

    override  fun onBackPressed() {
            // Sends the whole task to the background instead of finishing, so the activity and its
            // pager stay alive.
            moveTaskToBack(true)
    }

    private fun showInsertTab(position: Int) {
        // Always requests the same "inserttab" placement that the other tabs use.
        AdController.showAd("inserttab", this)
    }

    /**
     * ViewPager2 clamps the index to the adapter's range, and the page callback updates the tab
     * bar.
     */
    fun setCurrentTab(index: Int) {
        pager?.setCurrentItem(index, false)
    }
}
