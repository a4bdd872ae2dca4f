package com.welrirel.sgl.mvp.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.annotations.meta.NonNull2
import app.annotations.meta.Nullable2
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.base.adapter.MainFragmentPagerAdapter
import com.welrirel.sgl.base.mvp.MVActivityImpl
import com.welrirel.sgl.databinding.ActivityDetailBinding
import com.welrirel.sgl.mvp.ui.fragment.CashingFragment
import com.welrirel.sgl.mvp.ui.fragment.IncomingFragment
import com.welrirel.sgl.utils.DebouncedClickListener

class RDetailActivity : MVActivityImpl<ActivityDetailBinding>() {
    private var position: Int = 0  //页面
    @NonNull2
    private val fragments: MutableList<Fragment> = ArrayList()
    @Nullable2
    private var adapter: MainFragmentPagerAdapter? = null



    override fun isShowNoNetWork(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    override fun onRefreshNetwork() {
        super.onRefreshNetwork()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringResolver.resolve("", "")))
        initViewpager()
        initListener()
    }

    private fun initListener() {
        // 初始化点击事件
        binding.btnBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(@NonNull2 v: View) {
                onBackPressed()
            }
        })

    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViewpager() {

        //初始化ViewPager页面集合
        run {
            fragments.add(IncomingFragment.newInstance())
            fragments.add(CashingFragment.newInstance())
        }
        //viewpager加载adapter
        adapter = MainFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.setAdapter(adapter)
        updateTab(position)
        // 初始化点击事件
        binding.tvIncoming.setOnClickListener { view ->
            this.position = 0
            updateTab(this.position)
            //item 的切换
            binding.viewPager.setCurrentItem(this.position, true)
        }
        binding.tvCashing.setOnClickListener { view ->
            this.position = 1
            updateTab(this.position)
            //item 的切换
            binding.viewPager.setCurrentItem(this.position, true)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onPageSelected(position: Int) {
                this@RDetailActivity.position = position
                NativeExpressPrelaodAd.preload()
                updateTab(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateTab(position: Int) {
        when (position) {
            //incoming
            0 -> {
                binding.viewPager.setCurrentItem(position, true)
                //incoming操作实现
                binding.tvIncoming.setTextColor(
                    getColor(
                        R.color.viewpager_select_color
                    )
                )
                binding.tvIncoming.paint.isFakeBoldText = true
                binding.tvIncoming.setTypeface(null, Typeface.BOLD);
                binding.indicatorIncoming.setVisibility(View.VISIBLE)

                //cashing操作实现
                binding.tvCashing.setTextColor(
                    getColor(
                        R.color.viewpager_unselect_color
                    )
                )
                binding.tvCashing.paint.setFakeBoldText(false)
                binding.tvCashing.setTypeface(
                    null,
                    Typeface.NORMAL
                );

                binding.indicatorCashing.setVisibility(View.GONE)
            }

            1 -> {
                binding.viewPager.setCurrentItem(position, true)

                //incoming操作实现
                binding.tvIncoming.setTextColor(
                    getColor(
                        R.color.viewpager_unselect_color
                    )
                )

                binding.tvIncoming.paint.setFakeBoldText(false)
                binding.tvIncoming.setTypeface(
                    null,
                    Typeface.NORMAL
                );
                binding.indicatorIncoming.setVisibility(View.GONE)

                //cashing操作实现
                binding.tvCashing.setTextColor(
                    getColor(
                        R.color.viewpager_select_color
                    )
                )
                binding.tvCashing.paint.setFakeBoldText(true)
                binding.tvCashing.setTypeface(
                    null,
                    Typeface.BOLD
                );
                binding.indicatorCashing.setVisibility(View.VISIBLE)
            }
        }
    }
}
