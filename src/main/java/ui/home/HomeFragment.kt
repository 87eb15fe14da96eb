/*
 * Hosts the main screen: a ViewPager2 of pages switched through the app bar, plus a navigation
 * drawer whose header and menu are built from the menu configuration and account status. In
 * onViewCreated, initData starts the load, the pager and app bar are wired, and observeEvents
 * subscribes last. setupDrawer runs only after homeViewModel.init() completes, and later events
 * either select a tab, refresh the approval status or re-run init. onPageSelected pushes each page
 * being left onto backStack, and onBackPressed pops from it. The disposables container holds both
 * EventBus subscriptions and throttled click listeners.
 */
package ui.home

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welreren.app.welreren.widget.AppBarItem
import app.base.BaseFragment
import app.creditcard.CreditCardFragment
import com.google.android.material.navigation.NavigationView
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.AccountStatue
import com.welreren.app.welreren.data.model.Child
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.UserInfo
import app.databinding.DrawerBinding
import app.databinding.NavHeaderBinding
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.dialog.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.menu.personal.PersonalHomeFragment
import app.menu.personal.AnimUnVerified
import app.menu.personal.PleFragment
import app.menu.personal.PoaFragment
import app.settings.SettingHomeFragment
import app.ui.LoadingDialog
import app.ui.EventBus
import app.wallet.ui.MoveMyWallet
import java.util.Stack

/**
 * HomeFragment：应用主界面
 *
 * 功能：
 * - 通过 WelrerenAppBar + ViewPager2 切换底部功能页（账户/转账/存款/提现/二维码）。
 * - 通过 DrawerLayout + NavigationView 抽屉菜单承载个人信息、认证入口和各业务入口。
 * - 持有 HomeViewModel 加载和刷新首页数据。
 * - 注册 EventBus 事件监听，切换页面或刷新数据。
 * - 实现 onBackPressed：关闭抽屉、按 Tab 历史回退，或 2 秒内再次返回退出应用。
 */
class HomeFragment : HostFragment<DrawerBinding>(R.layout.fragment_home) {

    /** 首页 ViewModel */
    private val homeViewModel: HomeViewModel by viewModel()
    /** 菜单配置（Koin 注入） */
    private val menuInfo: MenuInfo by inject()
    /** 抽屉头部布局绑定对象 */
    private lateinit var navHeaderBinding: NavHeaderBinding
    /** ViewPager2 适配器，承载底部 Tab 对应的页面 */
    private lateinit var homeAdapter: HomePagerAdapter
    /** 页面切换时是否把上一页记录到返回栈 */
    var recordPageHistory = false
    /** 当前页面索引 */
    var currentPage = 0
    /** 用于跟踪连续返回次数，实现双击退出逻辑 */
    var backPressCount = 0
    /** 底部导航返回栈，保留用户切换过的 Tab 路径 */
    var backStack = Stack<Int>()
        /**
         * Only the reference is private to set. The public getter still hands out the Stack
         * itself, so callers outside this class can push or pop entries.
         */
        private set

    /** 初始化首页数据 */
    private fun initData() {
        // The only LoadingDialog.dismiss call in this class is in onDestroyView.
        LoadingDialog.show(requireActivity())

        // 加载首页数据，完成后初始化抽屉菜单。
        lifecycleScope.launch {
            // The join makes setupDrawer wait for init to finish, because the drawer reads the
            // menu configuration and account status that the load fills in.
            val deferred = launch {
                homeViewModel.init()
            }
            deferred.join()
            // lifecycleScope runs on the main dispatcher, so setupDrawer can touch views directly
            // here.
            setupDrawer()
        }
    }

    /** 初始化抽屉导航栏 */
    private fun setupDrawer() {
        val navView: NavigationView = binding.navigationView

        // 绑定导航抽屉的 Header View
        val headerView: View = navView.getHeaderView(0)
        // navHeaderBinding is assigned only here, after init completes. onAccountChanged also
        // reads it, so that handler depends on setupDrawer having already run.
        navHeaderBinding = NavHeaderBinding.bind(headerView)

        //设置国际化数据
        navHeaderBinding.setExtras(Localization.t)

        //设置账号信息
        navHeaderBinding.setPersonal(UserInfo.userInfo?.personal)

        //设置账号状态
        navHeaderBinding.setApprovalStatus(AccountStatue.status)

        //获取个人菜单信息
        val personalMenu = menuInfo.personal()

        // 前置处理显示逻辑
        var poaMenuItem: Child? = null
        // These stay null when the personal menu has no child with the matching name. In that case
        // the matching entry stays hidden and adds nothing to the footerText check.
        var pleMenuItem: Child? = null
        var creditMenuItem: Child? = null

        // A null personal menu or null children leaves all three null. That hides footerLayout,
        // infoLayout and headerLayout, and footerText too. If a name appears twice, the later
        // child wins.
        personalMenu?.children?.forEach { item ->
            when (item.name) {
                "poa" -> poaMenuItem = item
                "ple" -> pleMenuItem = item
                "creditCard" -> creditMenuItem = item
            }
        }

        // poa 入口
        navHeaderBinding.footerLayout.isVisible = poaMenuItem != null
        // ple 入口
        navHeaderBinding.infoLayout.isVisible = pleMenuItem != null
        // 卡片入口：poa 与 ple 均已通过时显示
        navHeaderBinding.headerLayout.isVisible = creditMenuItem != null
                && AccountStatue.status.poaStatus == "approved"
                && AccountStatue.status.pleStatus == "approved"

        // 存在未通过的认证时显示提示
        navHeaderBinding.footerText.isVisible =
            (poaMenuItem != null && AccountStatue.status.poaStatus != "approved") ||
            (pleMenuItem != null && AccountStatue.status.pleStatus != "approved")

        // 设置按钮点击事件
        navHeaderBinding.logoImage.onThrottledClick {
            // Each header click replaces the content first and then closes the drawer, so the
            // drawer closes over the new fragment.
            replaceFragment(fragment = SettingHomeFragment())
            // 关闭抽屉导航
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // 关闭按钮
        navHeaderBinding.avatarImage.onThrottledClick {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // 个人信息点击事件
        navHeaderBinding.detailLayout.onThrottledClick {
            // The event is posted as sticky before PersonalHomeFragment is created, so that fragment
            // can still receive it after it subscribes.
            EventBus.postSticky(AnimUnVerified(false))
            replaceFragment(fragment = PersonalHomeFragment())
            // 关闭抽屉导航
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // poa 审核
        navHeaderBinding.footerLayout.onThrottledClick {
            replaceFragment(fragment = PoaFragment())
            // 关闭抽屉导航
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // ple 审核
        navHeaderBinding.infoLayout.onThrottledClick {
            replaceFragment(fragment = PleFragment())
            // 关闭抽屉导航
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // StickCard申请
        navHeaderBinding.headerLayout.onThrottledClick {
            replaceFragment(fragment = CreditCardFragment())
            // 关闭抽屉导航
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // 抽屉业务菜单
        val navigationMenu = menuInfo.items
        // Each menu name maps to a fixed page index: account 0, transfer 1, deposit 2, withdrawals
        // 3, qrCode 4, wallets 5, solteLor 6, support 7, promotion 8. These must stay in step with
        // the titles in onTitleChanged. Names with no case here leave their item's visibility
        // unchanged by this loop.
        navigationMenu.forEach {
            // Each name has a fixed slot, so the order of menuInfo.items does not change where an
            // entry appears. Slot numbers do not follow page indices: item2 is deposit, which goes
            // to page 2, while item7 is transfer, which goes to page 1. A name listed twice
            // configures its slot twice.
            when (it.name) {
                "account" -> {
                    navHeaderBinding.item1.root.isVisible = true
                    val item1Label = navHeaderBinding.item1.labelView
                    setMenuItem(item1Label, "account", R.drawable.nav_account_icon)
                    bindMenuItemClick(item1Label, 0)
                }
                "deposit" -> {
                    navHeaderBinding.item2.root.isVisible = true
                    val item2Label = navHeaderBinding.item2.labelView
                    setMenuItem(item2Label, "deposit", R.drawable.nav_deposit_icon)
                    bindMenuItemClick(item2Label, 2)
                }
                "promotion" -> {
                    navHeaderBinding.item3.root.isVisible = true
                    val item3Label = navHeaderBinding.item3.labelView
                    // The localization key differs from the menu name ("promotions" vs
                    // "promotion"). It matches the key onTitleChanged uses for page 8, so the
                    // label and the title read the same.
                    setMenuItem(item3Label, "promotions", R.drawable.promotion)
                    bindMenuItemClick(item3Label, 8)
                }
                "qrCode" -> {
                    navHeaderBinding.item4.root.isVisible = true
                    val item4Label = navHeaderBinding.item4.labelView
                    setMenuItem(item4Label, "qr_code", R.drawable.nav_q_rcode_icon)
                    bindMenuItemClick(item4Label, 4)
                }
                "solteLor" -> {
                    navHeaderBinding.item5.root.isVisible = true
                    val item5Label = navHeaderBinding.item5.labelView
                    // The solteLor entry is labelled with the "stic_card" key, the same key
                    // onTitleChanged shows for page 6.
                    setMenuItem(item5Label, "stic_card", R.drawable.nav_soltelor)
                    bindMenuItemClick(item5Label, 6)
                }
                "support" -> {
                    navHeaderBinding.item6.root.isVisible = true
                    val item6Label = navHeaderBinding.item6.labelView
                    setMenuItem(item6Label, "support", R.drawable.support)
                    bindMenuItemClick(item6Label, 7)
                }
                "transfer" -> {
                    navHeaderBinding.item7.root.isVisible = true
                    val item7Label = navHeaderBinding.item7.labelView
                    setMenuItem(item7Label, "money_transfer", R.drawable.nav_transfer_icon)
                    bindMenuItemClick(item7Label, 1)
                }
                "wallets" -> {
                    navHeaderBinding.item8.root.isVisible = true
                    val item8Label = navHeaderBinding.item8.labelView
                    setMenuItem(item8Label, "my_wallet", R.drawable.nav_my_wallet)
                    bindMenuItemClick(item8Label, 5)
                }
                "withdrawals" -> {
                    navHeaderBinding.item9.root.isVisible = true
                    val item9Label = navHeaderBinding.item9.labelView
                    setMenuItem(item9Label, "withdrawal", R.drawable.nav_withdrswal_icon)
                    bindMenuItemClick(item9Label, 3)
                }
            }
        }
    }

    /** View 绑定抽屉内的点击事件（带节流，防频繁点击） */
    private fun View.onThrottledClick(action: View.() -> Unit) {
        // Throttled listeners are registered with disposables, the same container that holds the
        // EventBus subscriptions.
        setThrottledClickListener(disposables = disposables) {
            // The action runs with the clicked view as its receiver. That is why the lambdas above
            // can refer to the view implicitly.
            action()
        }
    }

    /** TextView 绑定抽屉内的点击事件（带节流，防频繁点击） */
    private fun bindMenuItemClick(view: TextView, index: Int) {
        // Index 5 is not selected directly. It posts a sticky MoveMyWallet(0), which
        // onWalletTabRequested turns into selectIndex(5). Every other index selects the tab and
        // then closes the drawer.
        view.setThrottledClickListener(disposables = disposables) {
            // Example: tapping the wallets label (index 5) posts MoveMyWallet(0), and the sticky
            // subscription in observeEvents then selects page 5. Tapping the deposit label (index
            // 2) calls selectIndex(2) directly.
            if (index == 5) {
                EventBus.postSticky(MoveMyWallet(0))
            } else
                binding.appBar.selectIndex(index)
            // The drawer is closed on both branches, including the indirect wallet path.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /** 订阅 EventBus 事件 */
    private fun observeEvents() {
        // Every subscription goes into disposables, so each one is tied to the same container as
        // the throttled click listeners.
        disposables.add(
            EventBus.observe(CardResult::class.java)
                .subscribe { onAccountChanged(it) }
        )
        disposables.add(
            EventBus.observe(WalletChangedEvent::class.java)
                .subscribe { onWalletChanged(it) }
        )
        disposables.add(
            EventBus.observe(CardChangedEvent::class.java)
                .subscribe { onCardChanged(it) }
        )
        disposables.add(
            EventBus.observe(Summary::class.java)
                .subscribe { onSummaryChanged(it) }
        )
        // This is the only sticky subscription here. It pairs with the postSticky in
        // bindMenuItemClick, so a MoveMyWallet posted through EventBus.postSticky still reaches
        // this handler after this fragment subscribes.
        disposables.add(
            EventBus.observeSticky(MoveMyWallet::class.java)
                .subscribe { onWalletTabRequested(it) }
        )
        disposables.add(
            EventBus.observe(TransferTabEvent::class.java)
                .subscribe { onTransferTabRequested(it) }
        )
    }

    /** 刷新抽屉头部的账户状态 */
    private fun onAccountChanged(event: CardResult) {
        // Only the approval status binding is refreshed. The visibility of the poa, ple and card
        // entries and of footerText was computed once in setupDrawer, and it is not recalculated
        // here.
        navHeaderBinding.setApprovalStatus(AccountStatue.status)
    }

    /**
     * 切换到账户页并刷新首页数据
     */
    private fun onWalletChanged(event: WalletChangedEvent) {
        lifecycleScope.launch {
            // The tab switch happens before init suspends, so the account page shows at once while
            // the data reloads.
            binding.appBar.selectIndex(0)
            homeViewModel.init()
        }
    }

    /**
     * 刷新首页数据
     */
    private fun onCardChanged(event: CardChangedEvent) {
        lifecycleScope.launch {
            // Only the view model data is reloaded. setupDrawer is not run again, so the drawer
            // menu keeps the entries it was built with.
            homeViewModel.init()
        }
    }

    /**
     * 收到 Summary 后刷新首页数据
     */
    private fun onSummaryChanged(summary: Summary) {
        lifecycleScope.launch {
            // The Summary payload itself is not used. Receiving one only triggers a full init.
            homeViewModel.init()
        }
    }

    /**
     * 切换到钱包页
     */
    private fun onWalletTabRequested(event: MoveMyWallet) {
        // Pages 5 to 8 have no app bar item in the list set in onViewCreated. They are reached
        // only through selectIndex calls like this one, from drawer clicks, events or back
        // navigation.
        binding.appBar.selectIndex(5)
    }

    /**
     * 切换到转账页
     */
    private fun onTransferTabRequested(event: TransferTabEvent) {
        binding.appBar.selectIndex(1)
    }

    /** 根据页面索引更新标题栏：首页显示 Logo，其他页显示标题文字 */
    private fun onTitleChanged(homeBinding: DrawerBinding, event: PageIndex) {
        // Titles come from PageIndex events, not from the pager callback. The page indices must
        // match those used by bindMenuItemClick and the app bar items.
        val appBarBinding = homeBinding.toolbar.binding
        if (event.pageIndex == 0) {
            appBarBinding.imgEndFirst.visibility = View.VISIBLE
            // imgEndFirst was set VISIBLE on the previous line, so this always hides titleLabel.
            // On page 0 only the logo shows.
            appBarBinding.titleLabel.visibility = if (appBarBinding.imgEndFirst.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            appBarBinding.imgEndFirst.setImageResource(R.drawable.logo_w)
            // SRC_IN draws the logo's shape entirely in the orange colour, replacing its own
            // colours.
            appBarBinding.imgEndFirst.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.orange),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            appBarBinding.imgEndFirst.visibility = View.GONE
            // imgEndFirst was just set GONE, so titleLabel is always made visible for pages other
            // than 0.
            appBarBinding.titleLabel.visibility = if (appBarBinding.imgEndFirst.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // For an index outside 1 to 8, the label stays visible with whatever text it last had.
            when (event.pageIndex) {
                1 -> appBarBinding.titleLabel.text = Localization.t["transfer"].toString()
                2 -> appBarBinding.titleLabel.text = Localization.t["deposit"].toString()
                3 -> appBarBinding.titleLabel.text = Localization.t["withdrawal"].toString()
                4 -> appBarBinding.titleLabel.text = Localization.t["qr_code"].toString()
                5 -> appBarBinding.titleLabel.text = Localization.t["my_wallet"].toString()
                6 -> appBarBinding.titleLabel.text = Localization.t["stic_card"].toString()
                7 -> appBarBinding.titleLabel.text = Localization.t["support"].toString()
                8 -> appBarBinding.titleLabel.text = Localization.t["promotions"].toString()
                else -> {}
            }
        }
    }

    /**
     * 刷新菜单项文本和 icon
     */
    private fun setMenuItem(
        label: TextView,
        name: String,
        icon: Int,
    ) {
        // The same localization map supplies the app bar item labels and the page titles, so one
        // key yields matching text in all three places.
        label.text = Localization.t[name].toString()
        val drawableSecond = ContextCompat.getDrawable(requireActivity(), icon)
        label.setCompoundDrawablesWithIntrinsicBounds(
            drawableSecond,
            null,
            null,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is captured once so that the toolbar listener and the PageIndex subscription
        // use this view's binding.
        val homeBinding = binding

        // 绑定生命周期
        binding.lifecycleOwner = this
        setLightStatusBar(view)

        // 加载数据并初始化抽屉菜单
        initData()

        // The toolbar's start image is the only control in this class that opens the drawer.
        binding.toolbar.setStartImgClickListener {
            homeBinding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // The PageIndex subscription is made before the pager exists, separately from
        // observeEvents, and goes into the same disposables container.
        disposables.add(
            EventBus.observe(PageIndex::class.java).subscribe { onTitleChanged(homeBinding, it) },
        )

        // 创建并绑定ViewPager适配器
        homeAdapter = HomePagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.apply {
            // ViewPager2 keeps up to six pages on each side of the current one alive, so switching
            // between nearby tabs keeps their state.
            offscreenPageLimit = 6
            adapter = homeAdapter
            isUserInputEnabled = false // 禁用滑动切换

            // 记录 Tab 切换历史
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The previous page is pushed only while recordPageHistory is true. It starts
                // false, so the first page selection, made when the adapter is attached, records
                // nothing. After that the flag is set true, so every later change pushes the page
                // being left. For example, tabs 0 → 2 → 4 leave the stack as [0, 2].
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (recordPageHistory) {
                        backStack.push(currentPage)
                    }
                    currentPage = position
                    recordPageHistory = true
                }
            })
        }

        // The five items map in list order to pages 0 to 4: account, transfer, deposit,
        // withdrawal, qr_code. These positions must match the indices used in setupDrawer and
        // onTitleChanged.
        binding.appBar.setItems(
            listOf(
                AppBarItem(Localization.t["account"].toString(), R.drawable.account_icon),
                AppBarItem(Localization.t["transfer"].toString(), R.drawable.transfer),
                AppBarItem(Localization.t["deposit"].toString(), R.drawable.deposit),
                AppBarItem(Localization.t["withdrawal"].toString(), R.drawable.withdrawal),
                AppBarItem(Localization.t["qr_code"].toString(), R.drawable.qrcode),
            ),
            binding.viewPager
        )
        // observeEvents runs last, so by the time any handler calls binding.appBar.selectIndex,
        // the pager and the app bar items are already in place.
        observeEvents()
    }

    /**
     * Checks run in a fixed order: an open drawer first, then tab history, then the double-press
     * exit. Other fragments go to navigateBack.
     */
    override fun onBackPressed(): Boolean {
        // 获取当前显示的 Fragment
        val currentFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container)

        when {
            // 抽屉导航可见时，关闭抽屉
            binding.navigationView.isVisible -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // HomeFragment 特殊处理：双击返回退出
            currentFragment is HomeFragment -> {
                // Tab history is used up before exit is offered. For example, with the stack at
                // [0, 2] on tab 4, it takes two presses to get back to tab 0 before the exit toast
                // appears.
                if (backStack.isEmpty()) {
                    // Each press launches its own coroutine. The first press shows the toast, sets
                    // the count to 1 and resets it to 0 after 2000 ms. A second press within that
                    // window sees a count of 1 and finishes the activity.
                    lifecycleScope.launch {
                        if (backPressCount >= 1) {
                            // 第二次返回，退出应用
                            requireActivity().finish()
                        } else {
                            // 第一次返回，显示提示消息
                            requireActivity().showToast(Localization.t["confirm_exit_app"].toString())
                            backPressCount++

                            // 延迟2秒后重置计数
                            delay(2000)
                            backPressCount = 0
                        }
                    }
                } else {
                    // The flag is cleared around selectIndex so that an onPageSelected fired
                    // during that call does not push the page being left back onto the stack. The
                    // final assignment restores recording for later changes.
                    recordPageHistory = false
                    binding.appBar.selectIndex(backStack.pop())
                    recordPageHistory = true
                }
            }
            // 其他 Fragment：交给基类回退
            else -> {
                // Other fragments shown in fragment_container are handed to the base class's back
                // handling.
                navigateBack()
            }
        }
        // 总是消费返回事件，防止系统默认行为
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清空所有 pager 回退栈
        backStack.clear()
        recordPageHistory = false
        currentPage = 0

        // This closes the loading dialog opened by initData, in case it is still showing when the
        // view goes away.
        LoadingDialog.dismiss()
    }
}
