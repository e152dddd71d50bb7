/*
 * Shows a read-only detail page for one of ten record kinds, chosen by the string extra under
 * TYPE. Records arrive as sticky EventBus events. registerSticky in initView hands the latest
 * posted bean of each onEvent parameter type to the matching overload, which stores it in a field.
 * initData then switches on TYPE, and the chosen getX method inflates that kind's layout, binds a
 * holder and copies the bean's values into its TextViews. The one resulting view goes into
 * scrollView. The speech hooks drive a MyRecognizer, but this screen ignores recognition results.
 */
package com.pm.enterprise.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckChargeResultResponse;
import com.pm.enterprise.response.CheckCleanResultResponse;
import com.pm.enterprise.response.CheckClientResultResponse;
import com.pm.enterprise.response.CheckComplainResultResponse;
import com.pm.enterprise.response.CheckMainRepairResultResponse;
import com.pm.enterprise.response.CheckMainResultResponse;
import com.pm.enterprise.response.CheckPosSetResultResponse;
import com.pm.enterprise.response.CheckReceiptResultResponse;
import com.pm.enterprise.response.CheckRepairResultResponse;
import com.pm.enterprise.response.CheckServiceResultResponse;
import com.pm.enterprise.response.SpecCheckResultResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * Implements SpeechBaseActivity's speech hooks with a MyRecognizer. The record display does not
 * depend on them.
 */
public class CheckDataDetailActivity extends SpeechBaseActivity {


    /**
     * Intent extra key whose value selects the layout. initData compares it with the ten constants
     * below.
     */
    public static final String TYPE = "type";
    /**
     * Each value matches one case in initData's switch and one getX builder. For example,
     * "pos_set" leads to getPosSet and the pos_set_result layout.
     */
    public static final String REPAIR = "repair";
    public static final String COMPLAIN = "complain";
    public static final String SERVICE = "service";
    public static final String CLIENT = "client";
    public static final String MAIN = "main";
    public static final String MAIN_REPAIR = "main_repair";
    public static final String POS_SET = "pos_set";
    public static final String CLEAN = "clean";
    public static final String RECEIPT = "receipt";
    public static final String CHARGE = "charge";
    /**
     * Bound with the other two views by ButterKnife.bind(this) in initView. Its clicks reach
     * onClick through the R.id.top_view_back id.
     */
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    /**
     * Receives the single inflated detail layout built in initData.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Created in initBaiduSpeech around speechHandler and passed to the recognizer, which reports
     * recognition status through it.
     */
    private MessageStatusRecogListener mRecogListener;
    /**
     * Filled by getApiParams in initBaiduSpeech. startSpeech reads it, so initBaiduSpeech must run
     * first.
     */
    protected CommonRecogParams apiParams;
    /**
     * Starts false and nothing in this class changes it, so initBaiduSpeech loads the offline
     * engine only if a subclass or caller sets it.
     */
    protected boolean enableOffline = false;
    /**
     * Recognizer built in initBaiduSpeech. startSpeech, stopSpeech, cancelSpeech and releaseSpeech
     * all call it, and each would throw NullPointerException before it exists.
     */
    private MyRecognizer myRecognizer;
    /**
     * Set to 2 in initBaiduSpeech.
     */
    protected int status;

    /**
     * Latest record of each kind, stored by the onEvent overloads. Each stays null until its event
     * arrives, and only the bean matching the TYPE value is displayed.
     */
    private CheckRepairResultResponse.DataBean repairBean;
    private CheckComplainResultResponse.NoteBean complainBean;
    private CheckServiceResultResponse.NoteBean serviceBean;
    private CheckClientResultResponse.NoteBean clientBean;
    private CheckMainResultResponse.NoteBean mainBean;
    private CheckMainRepairResultResponse.NoteBean mainRepairBean;
    private CheckPosSetResultResponse.NoteBean posSetBean;
    private CheckCleanResultResponse.NoteBean cleanBean;
    private CheckReceiptResultResponse.NoteBean receiptBean;
    private CheckChargeResultResponse.NoteBean chargeBean;
    private SpecCheckResultResponse.NoteBean checkBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        topViewText.setText("详情");
        // Callers must supply TYPE. If the extra is missing, this is null, and a switch on a null
        // String throws NullPointerException.
        String type = getIntent().getStringExtra(TYPE);
        View rootView = null;
        // A value matching no case leaves rootView null, so only the title bar is shown.
        switch (type) {
            case REPAIR:
                rootView = getRepair();
                break;
            case COMPLAIN:
                rootView = getComplain();
                break;
            case SERVICE:
                rootView = getService();
                break;
            case CLIENT:
                rootView = getClient();
                break;
            case MAIN:
                rootView = getMain();
                break;
            case MAIN_REPAIR:
                rootView = getMainRepair();
                break;
            case POS_SET:
                rootView = getPosSet();
                break;
            case CLEAN:
                rootView = getClean();
                break;
            case RECEIPT:
                rootView = getReceipt();
                break;
            case CHARGE:
                rootView = getCharge();
                break;
        }
        if (rootView != null) {
            // ScrollView accepts only one direct child, so this must be the only view added to it.
            scrollView.addView(rootView);
            // Stretches a short detail layout to at least the visible height of the scroll view.
            scrollView.setFillViewport(true);
        }
    }

    /**
     * Inflates charge_result, binds a ChargeHolder to it and copies thirteen values from
     * chargeBean. If no charge event arrived, chargeBean is null and the layout keeps its own
     * default texts.
     */
    private View getCharge() {
        // Inflated with the application context and no parent. Root layout attributes that need a
        // parent are therefore not applied, and scrollView.addView supplies default layout params.
        View rootView = View.inflate(EcmobileApp.application, R.layout.charge_result, null);
        ChargeHolder holder = new ChargeHolder(rootView);
        if (chargeBean != null) {
            holder.derateAmou.setText(chargeBean.getDerate_amou());
            holder.poName.setText(chargeBean.getPo_name());
            holder.fasAmou.setText(chargeBean.getFas_amou());
            holder.itName.setText(chargeBean.getIt_name());
            holder.frAmou.setText(chargeBean.getFr_amou());
            holder.frPric.setText(chargeBean.getFr_pric());
            holder.cuName.setText(chargeBean.getCu_name());
            holder.faInvoice.setText(chargeBean.getFa_invoice());
            holder.frCount.setText(chargeBean.getFr_count());
            holder.frDate.setText(chargeBean.getFr_date());
            holder.faDate.setText(chargeBean.getFa_date());
            holder.faNote.setText(chargeBean.getFa_note());
            holder.frOwe.setText(chargeBean.getFr_owe());
        }
        return rootView;
    }

    /**
     * Holds the charge layout's TextViews. Its constructor lets ButterKnife fill the fields, and
     * that call throws IllegalStateException if the passed view lacks any of the ids.
     */
    class ChargeHolder {
        @BindView(R.id.fa_date)
        TextView faDate;
        @BindView(R.id.cu_name)
        TextView cuName;
        @BindView(R.id.it_name)
        TextView itName;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.fr_count)
        TextView frCount;
        @BindView(R.id.fr_pric)
        TextView frPric;
        @BindView(R.id.fr_amou)
        TextView frAmou;
        @BindView(R.id.fas_amou)
        TextView fasAmou;
        @BindView(R.id.derate_amou)
        TextView derateAmou;
        @BindView(R.id.fr_owe)
        TextView frOwe;
        @BindView(R.id.fa_invoice)
        TextView faInvoice;
        @BindView(R.id.fr_date)
        TextView frDate;
        @BindView(R.id.fa_note)
        TextView faNote;

        ChargeHolder(View view) {
            // Lookups search only the given view, so po_name or cu_name ids repeated across result
            // layouts resolve to this layout's views.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates receipt_result, binds a ReceiptHolder and copies fourteen receiptBean values into
     * it. It leaves the layout untouched when receiptBean is null.
     */
    private View getReceipt() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.receipt_result, null);
        ReceiptHolder holder = new ReceiptHolder(rootView);
        if (receiptBean != null) {
            holder.derateAmou.setText(receiptBean.getDerate_amou());
            holder.faMan.setText(receiptBean.getFa_man());
            holder.fasAmou.setText(receiptBean.getFas_amou());
            holder.FASDerateType.setText(receiptBean.getFAS_derateType());
            holder.frAmou.setText(receiptBean.getFr_amou());
            holder.frBeginT.setText(receiptBean.getFr_beginT());
            holder.frEndT.setText(receiptBean.getFr_endT());
            holder.frNote.setText(receiptBean.getFr_note());
            holder.frPric.setText(receiptBean.getFr_pric());
            holder.itName.setText(receiptBean.getIt_name());
            holder.itUnit.setText(receiptBean.getIt_unit());
            holder.ysja.setText(receiptBean.getYsja());
            holder.qfja.setText(receiptBean.getQfja());
            holder.poName.setText(receiptBean.getPo_name());
        }
        return rootView;
    }

    /**
     * Holds the fourteen receipt TextViews, filled by ButterKnife from the view passed to the
     * constructor.
     */
    class ReceiptHolder {
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.it_name)
        TextView itName;
        @BindView(R.id.fr_beginT)
        TextView frBeginT;
        @BindView(R.id.fr_endT)
        TextView frEndT;
        @BindView(R.id.it_unit)
        TextView itUnit;
        @BindView(R.id.fr_pric)
        TextView frPric;
        @BindView(R.id.fr_amou)
        TextView frAmou;
        @BindView(R.id.derate_amou)
        TextView derateAmou;
        @BindView(R.id.qfja)
        TextView qfja;
        @BindView(R.id.ysja)
        TextView ysja;
        @BindView(R.id.FAS_derateType)
        TextView FASDerateType;
        @BindView(R.id.fas_amou)
        TextView fasAmou;
        @BindView(R.id.fr_note)
        TextView frNote;
        @BindView(R.id.fa_man)
        TextView faMan;

        ReceiptHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates clean_result, binds a CleanHolder and copies eight cleanBean values. When cleanBean
     * is null, nothing is copied.
     */
    private View getClean() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.clean_result, null);
        CleanHolder holder = new CleanHolder(rootView);
        if (cleanBean != null) {
            holder.leName.setText(cleanBean.getLe_name());
            holder.poName.setText(cleanBean.getPo_name());
            holder.scPubdate.setText(cleanBean.getSc_pubdate());
            // The workload row shows the bean's ta_workload value.
            holder.seWorkload.setText(cleanBean.getTa_workload());
            holder.stName.setText(cleanBean.getSt_name());
            holder.syName.setText(cleanBean.getSy_name());
            holder.taName.setText(cleanBean.getTa_name());
            holder.taUnit.setText(cleanBean.getTa_unit());
        }
        return rootView;
    }

    /**
     * Holds the eight clean-layout TextViews. It uses the same ids as PosSetHolder but binds only
     * inside the clean layout.
     */
    class CleanHolder {
        @BindView(R.id.sy_name)
        TextView syName;
        @BindView(R.id.ta_name)
        TextView taName;
        @BindView(R.id.le_name)
        TextView leName;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.ta_unit)
        TextView taUnit;
        @BindView(R.id.st_name)
        TextView stName;
        @BindView(R.id.se_workload)
        TextView seWorkload;
        @BindView(R.id.sc_pubdate)
        TextView scPubdate;

        CleanHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates pos_set_result, binds a PosSetHolder and copies eight posSetBean values. Here the
     * workload row uses the bean's se_workload value.
     */
    private View getPosSet() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.pos_set_result, null);
        PosSetHolder holder = new PosSetHolder(rootView);
        if (posSetBean != null) {
            holder.leName.setText(posSetBean.getLe_name());
            holder.poName.setText(posSetBean.getPo_name());
            holder.scPubdate.setText(posSetBean.getSc_pubdate());
            holder.seWorkload.setText(posSetBean.getSe_workload());
            holder.stName.setText(posSetBean.getSt_name());
            holder.syName.setText(posSetBean.getSy_name());
            holder.taName.setText(posSetBean.getTa_name());
            holder.taUnit.setText(posSetBean.getTa_unit());
        }
        return rootView;
    }

    /**
     * Holds the eight pos-set TextViews, bound by ButterKnife in the constructor.
     */
    class PosSetHolder {
        @BindView(R.id.sy_name)
        TextView syName;
        @BindView(R.id.ta_name)
        TextView taName;
        @BindView(R.id.le_name)
        TextView leName;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.ta_unit)
        TextView taUnit;
        @BindView(R.id.st_name)
        TextView stName;
        @BindView(R.id.se_workload)
        TextView seWorkload;
        @BindView(R.id.sc_pubdate)
        TextView scPubdate;

        PosSetHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates main_repair_result, binds a MainRepairHolder and copies ten mainRepairBean values.
     * It skips the copy when no such bean was received.
     */
    private View getMainRepair() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.main_repair_result, null);
        MainRepairHolder holder = new MainRepairHolder(rootView);
        if (mainRepairBean != null) {
            holder.orRequestTime.setText(mainRepairBean.getOr_requestTime());
            holder.orLinkman.setText(mainRepairBean.getOr_linkman());
            holder.sStates.setText(mainRepairBean.getSStates());
            holder.erDesc.setText(mainRepairBean.getEr_desc());
            holder.cuName.setText(mainRepairBean.getCu_name());
            holder.orInstancy.setText(mainRepairBean.getOr_instancy());
            holder.orTel.setText(mainRepairBean.getOr_tel());
            holder.orid.setText(mainRepairBean.getOrid());
            holder.pyName.setText(mainRepairBean.getPy_name());
            holder.wsCompletetime.setText(mainRepairBean.getWs_completetime());
        }
        return rootView;
    }

    /**
     * Holds the ten main-repair TextViews. or_requestTime here is a different id from
     * RepairHolder's or_requesttime.
     */
    class MainRepairHolder {
        @BindView(R.id.orid)
        TextView orid;
        @BindView(R.id.or_requestTime)
        TextView orRequestTime;
        @BindView(R.id.py_name)
        TextView pyName;
        @BindView(R.id.cu_name)
        TextView cuName;
        @BindView(R.id.er_desc)
        TextView erDesc;
        @BindView(R.id.or_linkman)
        TextView orLinkman;
        @BindView(R.id.or_tel)
        TextView orTel;
        @BindView(R.id.or_instancy)
        TextView orInstancy;
        @BindView(R.id.sStates)
        TextView sStates;
        @BindView(R.id.ws_completetime)
        TextView wsCompletetime;

        MainRepairHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates main_result, binds a MainHolder and copies eight mainBean values. Both begin dates,
     * ep_bgDate and ep_bgDate_new, get their own row.
     */
    private View getMain() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.main_result, null);
        MainHolder holder = new MainHolder(rootView);
        if (mainBean != null) {
            holder.epAsidcNew.setText(mainBean.getEp_asidc_New());
            holder.epBgDate.setText(mainBean.getEp_bgDate());
            holder.epBgDateNew.setText(mainBean.getEp_bgDate_new());
            holder.epEdTime.setText(mainBean.getEp_EdTime());
            holder.epNumb.setText(mainBean.getEp_Numb());
            holder.epRecUser.setText(mainBean.getEp_RecUser());
            holder.pmInteval.setText(mainBean.getPm_inteval());
            holder.pmName.setText(mainBean.getPm_name());

        }
        return rootView;
    }

    /**
     * Holds the eight TextViews of the main layout, assigned by ButterKnife in the constructor.
     */
    class MainHolder {
        @BindView(R.id.ep_Numb)
        TextView epNumb;
        @BindView(R.id.ep_asidc_New)
        TextView epAsidcNew;
        @BindView(R.id.pm_name)
        TextView pmName;
        @BindView(R.id.pm_inteval)
        TextView pmInteval;
        @BindView(R.id.ep_bgDate)
        TextView epBgDate;
        @BindView(R.id.ep_bgDate_new)
        TextView epBgDateNew;
        @BindView(R.id.ep_EdTime)
        TextView epEdTime;
        @BindView(R.id.ep_RecUser)
        TextView epRecUser;

        MainHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates client_result, binds a ClientHolder and copies seven clientBean values. It leaves
     * defaults when clientBean is null.
     */
    private View getClient() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.client_result, null);
        ClientHolder holder = new ClientHolder(rootView);
        if (clientBean != null) {
            holder.leName.setText(clientBean.getLe_name());
            holder.poName.setText(clientBean.getPo_name());
            holder.seCuName.setText(clientBean.getSe_CuName());
            holder.seDisposal.setText(clientBean.getSe_disposal());
            holder.seRecMan.setText(clientBean.getSe_RecMan());
            holder.seRecMemoDate.setText(clientBean.getSe_RecMemo_Date());
            holder.seType.setText(clientBean.getSe_Type());
        }
        return rootView;
    }

    /**
     * Holds the seven client TextViews, filled from the constructor's view.
     */
    class ClientHolder {
        @BindView(R.id.le_name)
        TextView leName;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.se_CuName)
        TextView seCuName;
        @BindView(R.id.se_Type)
        TextView seType;
        @BindView(R.id.se_RecMemo_Date)
        TextView seRecMemoDate;
        @BindView(R.id.se_RecMan)
        TextView seRecMan;
        @BindView(R.id.se_disposal)
        TextView seDisposal;

        ClientHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Inflates service_result, binds a ServiceHolder and copies nine serviceBean values. Nothing
     * is copied when no service event arrived.
     */
    private View getService() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.service_result, null);
        ServiceHolder holder = new ServiceHolder(rootView);
        if (serviceBean != null) {
            holder.cuName.setText(serviceBean.getCu_name());
            holder.cuState.setText(serviceBean.getCu_state());
            holder.kiName.setText(serviceBean.getKi_name());
            holder.poName.setText(serviceBean.getPo_name());
            holder.prcDonetime.setText(serviceBean.getPrc_donetime());
            holder.prcOwner.setText(serviceBean.getPrc_owner());
            holder.reco.setText(serviceBean.getReco());
            holder.said.setText(serviceBean.getSaid());
            holder.sysDate.setText(serviceBean.getSys_date());
        }
        return rootView;
    }

    /**
     * Holds the nine service TextViews bound in the constructor.
     */
    class ServiceHolder {
        @BindView(R.id.said)
        TextView said;
        @BindView(R.id.ki_name)
        TextView kiName;
        @BindView(R.id.cu_name)
        TextView cuName;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.reco)
        TextView reco;
        @BindView(R.id.sys_date)
        TextView sysDate;
        @BindView(R.id.prc_owner)
        TextView prcOwner;
        @BindView(R.id.prc_donetime)
        TextView prcDonetime;
        @BindView(R.id.cu_state)
        TextView cuState;

        ServiceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates repair_result, binds a RepairHolder and copies eleven repairBean values. Unlike the
     * other kinds, the bean type is CheckRepairResultResponse.DataBean rather than a NoteBean.
     */
    private View getRepair() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.repair_result, null);
        RepairHolder holder = new RepairHolder(rootView);
        if (repairBean != null) {
            holder.erDesc.setText(repairBean.getEr_desc());
            holder.orBillback.setText(repairBean.getOr_billback());
            holder.orErrnote.setText(repairBean.getOr_errnote());
            holder.orid.setText(repairBean.getOrid());
            holder.orLinkman.setText(repairBean.getOr_linkman());
            holder.orLocation.setText(repairBean.getOr_location());
            holder.orRequesttime.setText(repairBean.getOr_requesttime());
            holder.orTel.setText(repairBean.getOr_tel());
            holder.seaIdea.setText(repairBean.getSea_idea());
            holder.sStates.setText(repairBean.getSStates());
            holder.wsCompletetime.setText(repairBean.getWs_completetime());
        }


        return rootView;
    }

    /**
     * Holds the eleven repair TextViews bound by ButterKnife from the constructor's view.
     */
    class RepairHolder {
        @BindView(R.id.orid)
        TextView orid;
        @BindView(R.id.or_linkman)
        TextView orLinkman;
        @BindView(R.id.or_tel)
        TextView orTel;
        @BindView(R.id.or_requesttime)
        TextView orRequesttime;
        @BindView(R.id.or_location)
        TextView orLocation;
        @BindView(R.id.er_desc)
        TextView erDesc;
        @BindView(R.id.or_errnote)
        TextView orErrnote;
        @BindView(R.id.sStates)
        TextView sStates;
        @BindView(R.id.sea_idea)
        TextView seaIdea;
        @BindView(R.id.or_billback)
        TextView orBillback;
        @BindView(R.id.ws_completetime)
        TextView wsCompletetime;

        RepairHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates complain_result, binds a ComplainHolder and copies nine complainBean values. It
     * keeps the layout defaults if complainBean is null.
     */
    private View getComplain() {
        View rootView = View.inflate(EcmobileApp.application, R.layout.complain_result, null);
        ComplainHolder holder = new ComplainHolder(rootView);
        if (complainBean != null) {
            holder.accuseClass.setText(complainBean.getAccuse_class());
            holder.accuseKind.setText(complainBean.getAccuse_kind());
            holder.checkStatus.setText(complainBean.getCheck_status());
            holder.completeStatus.setText(complainBean.getComplete_status());
            holder.confiStatus.setText(complainBean.getConfi_status());
            holder.isReVisit.setText(complainBean.getIsReVisit());
            holder.msgSubject.setText(complainBean.getMsg_subject());
            holder.poName.setText(complainBean.getPo_name());
            holder.pubdate.setText(complainBean.getPubdate());
        }
        return rootView;
    }

    /**
     * Holds the nine complaint TextViews filled through ButterKnife in the constructor.
     */
    class ComplainHolder {
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.msg_subject)
        TextView msgSubject;
        @BindView(R.id.accuse_class)
        TextView accuseClass;
        @BindView(R.id.accuse_kind)
        TextView accuseKind;
        @BindView(R.id.pubdate)
        TextView pubdate;
        @BindView(R.id.complete_status)
        TextView completeStatus;
        @BindView(R.id.check_status)
        TextView checkStatus;
        @BindView(R.id.isReVisit)
        TextView isReVisit;
        @BindView(R.id.confi_status)
        TextView confiStatus;

        ComplainHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the back button is wired. overridePendingTransition is called straight after finish()
     * so the closing transition uses the push_left animations.
     */
    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /**
     * EventBus dispatches by the event's class, so each bean type reaches exactly one of these
     * overloads. The handler runs on the posting thread and only stores the reference. A bean that
     * arrives after initData is kept but not shown, because the views are filled only once.
     */
    public void onEvent(CheckRepairResultResponse.DataBean bean) {
        this.repairBean = bean;
    }

    public void onEvent(CheckComplainResultResponse.NoteBean bean) {
        this.complainBean = bean;
    }

    public void onEvent(CheckServiceResultResponse.NoteBean bean) {
        this.serviceBean = bean;
    }

    public void onEvent(CheckClientResultResponse.NoteBean bean) {
        this.clientBean = bean;
    }

    public void onEvent(CheckMainResultResponse.NoteBean bean) {
        this.mainBean = bean;
    }

    public void onEvent(CheckMainRepairResultResponse.NoteBean bean) {
        this.mainRepairBean = bean;
    }

    public void onEvent(CheckPosSetResultResponse.NoteBean bean) {
        this.posSetBean = bean;
    }

    public void onEvent(CheckCleanResultResponse.NoteBean bean) {
        this.cleanBean = bean;
    }

    public void onEvent(CheckReceiptResultResponse.NoteBean bean) {
        this.receiptBean = bean;
    }

    public void onEvent(CheckChargeResultResponse.NoteBean bean) {
        this.chargeBean = bean;
    }
    public void onEvent(SpecCheckResultResponse.NoteBean bean) {
        this.checkBean = bean;
    }

    /**
     * unregister balances registerSticky. It does not remove sticky events from the bus, so a
     * later instance still receives the most recent bean of each type.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);

    }


    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);

        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        // The offline engine loads only when enableOffline is true, using
        // OfflineRecogParams.fetchOfflineParams().
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(spf);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
        myRecognizer.stop();

    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    @Override
    protected void getSpeechResult(String s) {

    }

    @Override
    protected void getTempSpeechText(String s) {

    }
}
