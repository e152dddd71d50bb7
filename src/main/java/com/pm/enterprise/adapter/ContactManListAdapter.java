/*
 * Shows one department's contact people as list rows and passes taps on number texts to a
 * listener. HolderAdapter calls buildConvertView and buildHolder to create a row, then
 * bindViewDatas to fill it from a DeArrBean. The company and department names given to the
 * constructor are shared by every row. Tapping either number text splits it into an array and
 * hands that to the listener set by setOnTelClickListener, if one is set.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.InnerContactResponse;

import java.util.List;

public class ContactManListAdapter extends HolderAdapter<InnerContactResponse.DateBean.NoteBean.DeArrBean, ContactManListAdapter.ViewHolder> {

    /**
     * Printed after co_simplename on every row. A change made with setDe_name only shows on rows
     * bound after the call, because bindViewDatas reads the field at bind time.
     */
    private String de_name;
    private String co_simplename;
    /**
     * May stay null; both click handlers then do nothing.
     */
    private OnTelClickListener telClickListener;

    public ContactManListAdapter(Context context, List<InnerContactResponse.DateBean.NoteBean.DeArrBean> list, String co_simplename, String de_name) {
        super(context, list);
        this.co_simplename = co_simplename;
        this.de_name = de_name;
    }

    public void setDe_name(String de_name) {
        this.de_name = de_name;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, InnerContactResponse.DateBean.NoteBean.DeArrBean item, int position) {
        // Inflated with no parent, so the layout_ attributes on the root of item_inner_contact are
        // not applied.
        return inflater.inflate(R.layout.item_inner_contact, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, InnerContactResponse.DateBean.NoteBean.DeArrBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, InnerContactResponse.DateBean.NoteBean.DeArrBean note, int position) {
        String is_name = note.getIs_name();
        String us_name = note.getUs_name();
        // The user name is appended in full-width parentheses only when present, e.g. is_name A
        // and us_name B give A（B）.
        if(!TextUtils.isEmpty(us_name)){
            is_name=is_name+"（"+us_name+"）";
        }
        viewHolder.tvDeName.setText(is_name);
        //截取电话
        final String company_tel = note.getCompany_tel();
        viewHolder.tvCompanyTel.setText(company_tel);
        // Joined with one space; a null name prints as the text null.
        viewHolder.orLeName.setText(co_simplename + " " + de_name);
        String fax = note.getFax();
        String combined = note.getCombined();
        // Merges the two values with a full-width comma. Fax 1 and combined 2 give 1，2; an empty
        // fax gives just 2; an empty combined leaves fax unchanged.
        if (!TextUtils.isEmpty(combined)) {
            fax = TextUtils.isEmpty(fax) ? combined : fax+"，"+combined;
        }
        // Final copy so the anonymous click handler can capture the merged value.
        final String finalFax = fax;
        viewHolder.orFax.setText(fax);
        viewHolder.orFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (telClickListener != null){
                    if(TextUtils.isEmpty(finalFax)){
                        return;
                    }
                    // Splits on the same full-width comma used in the merge, so 1，2 yields two
                    // entries.
                    String[] tels = finalFax.split("，");
                    telClickListener.onTelClick(tels);
                }
            }
        });

        // Set in both branches so the panel's visibility always follows isSelected, whatever state
        // the view was left in before.
        if (note.isSelected()){
            viewHolder.llNewsDetail.setVisibility(View.VISIBLE);
        }else{
            viewHolder.llNewsDetail.setVisibility(View.GONE);
        }

        viewHolder.tvCompanyTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (telClickListener != null){
                    if(TextUtils.isEmpty(company_tel)){
                        return;
                    }
                    // Company numbers are split on a slash, unlike the fax text, so 1/2 yields two
                    // entries. An empty number sends nothing.
                    String[] tels = company_tel.split("/");
                    telClickListener.onTelClick(tels);
                }
            }
        });
    }

    /**
     * Holds the row's views; the annotated fields are filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_de_name)
        TextView tvDeName;
        @BindView(R.id.tv_company_tel)
        TextView tvCompanyTel;
        @BindView(R.id.or_le_name)
        TextView orLeName;
        @BindView(R.id.or_fax)
        TextView orFax;
        @BindView(R.id.ll_news_detail)
        LinearLayout llNewsDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnTelClickListener(OnTelClickListener telClickListener) {
        this.telClickListener = telClickListener;
    }

    /**
     * Receives the pieces of the tapped text after splitting; it is called from the click handlers
     * on the UI thread.
     */
    public interface OnTelClickListener {
        void onTelClick(String[] tels);
    }
}
