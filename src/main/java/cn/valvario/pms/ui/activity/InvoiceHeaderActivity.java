/*
 * Lets the user fill in an invoice header as either an enterprise or a personal one, each on its
 * own tab page. Two fragments sit in a ViewPager tied to a TabLayout. An existing header passed as
 * the INVOICE_HEADER extra goes to the fragment of its type, and a personal header also opens the
 * second page. Without the extra, the enterprise page shows first.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.invoice.InvoiceHeader;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.invoicefragment.EnterpriseHeaderFragment;
import cn.valvario.pms.ui.invoicefragment.PersonalHeaderFragment;

import com.google.android.material.tabs.TabLayout;

public class InvoiceHeaderActivity extends BaseActivity {

    @BindView(R.id.tl_invoice_header_table)
    TabLayout tlTable;

    @BindView(R.id.vp_invoice_header_viewpager)
    ViewPager vpViewpager;

    /**
     * Read by page position in HeaderPagerAdapter; must keep the same length and order as titles,
     * whose length is the page count.
     */
    private Fragment[] fragments;

    private String[] titles;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice_header;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EnterpriseHeaderFragment enterpriseHeaderFragment = EnterpriseHeaderFragment.newInstance();
        PersonalHeaderFragment personalHeaderFragment = PersonalHeaderFragment.newInstance();
        fragments = new Fragment[]{enterpriseHeaderFragment, personalHeaderFragment};
        titles = new String[]{getString(R.string.invoice_enterprise_header), getString(R.string.invoice_personal_header)};
        vpViewpager.setAdapter(new HeaderPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count (2) keeps both fragments alive when switching tabs.
        vpViewpager.setOffscreenPageLimit(titles.length);
        tlTable.setupWithViewPager(vpViewpager);

        InvoiceHeader invoiceHeader = getIntent().getParcelableExtra("INVOICE_HEADER");

        if (invoiceHeader != null) {
            // 0: enterprise header, 1: personal header
            switch (invoiceHeader.getType()) {
                // Page 0 is already current, so only the header is set; types other than 0 and 1
                // are passed to neither fragment.
                case 0: {
                    enterpriseHeaderFragment.invoiceHeader = invoiceHeader;
                    break;
                }
                case 1: {
                    personalHeaderFragment.invoiceHeader = invoiceHeader;
                    vpViewpager.setCurrentItem(1);
                    break;
                }
            }
        }
    }

    @OnClick(R.id.iv_invoice_header_back)
    public void back() {
        finish();
    }

    private final class HeaderPagerAdapter extends FragmentPagerAdapter {

        public HeaderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the same fragment instances built in onCreate, so the header assigned there
         * stays with the page.
         */
        @Override
        public Fragment getItem(int i) {
            return fragments[i];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
