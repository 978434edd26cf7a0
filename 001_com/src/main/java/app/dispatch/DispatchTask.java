/*
 * Runs one deferred action chosen by an integer kind, using three untyped slots whose types depend
 * on that kind. The actions are a currency exchange query, WebDAV folder setup and listing,
 * activity lifecycle callback changes, an account book insert, bill file import, social login,
 * reimbursement status updates, download-end reporting, scheduler re-dispatch, float view setup
 * and dialogs. run() casts each slot to the type its branch expects, so the creator must pair the
 * kind with matching objects or a ClassCastException is thrown. The task holds no state beyond its
 * four final fields.
 */
package app.dispatch;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tencent.mmkv.MMKV;
import com.tencent.open.web.security.JniInterface;
import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.auto.floats.adapter.BillCategoryAdapter;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.ui.event.DeleteTipEvent;
import com.melnoro.account.ui.page.AccountBookListFragment;
import com.melnoro.account.ui.page.BillImportFragment;
import com.melnoro.account.ui.page.LoginFragment;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.AccountBookListObserver;
import com.melnoro.account.ui.page.ReimbursementDocumentArchiveListObserver;
import com.melnoro.account.ui.page.ReimbursementDocumentListObserver;
import com.melnoro.account.ui.page.MultiSortComparator;
import com.melnoro.account.ui.widget.CheckedChangeListener;
import com.melnoro.account.wdsyncer.SyncManager;
import com.melnoro.account.wdsyncer.model.DavData;
import com.melnoro.account.filemanager.FileDownloadManager;

import account.points.BillRoomQueries;

import app.eltario.floatview.AssetsAccountSimilarityConsumer;
import app.eltario.floatview.CategoryListItemClickListener;
import app.eltario.floatview.FloatListSpanSizeLookup;
import app.binding.BindingValueListener;
import app.data.query.AccountBookDao;
import app.data.query.AmountTextWatcher;
import app.data.query.BillImportRecordDao;
import app.data.query.CurrencyFixCallback;
import app.dialog.AppDialog;
import app.main.callbacks.RunnableTask;

import com.liulishuo.okdownload.DownloadTask;
import export.ExportRequestListener;
import currency.CurrencyUtils;
import actions.ActionUtils;
import exchange.ExchangeReply;
import exchange.ExchangeRequest;
import errors.ErrorLog;
import predicate.NodeNoneMatchPredicate;
import app.webdav.DavResource;
import net.brimeza.WebDavClient;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Runnable that performs one of several deferred actions, selected by kind.
public final class DispatchTask implements Runnable
  {
  /**
   * Selects the branch in run(): 0 to 13 each have their own branch, and every other value falls
   * into the same branch as 12's successor chain, the activity-reference dialog branch.
   */
  public final int kind;
  /**
   * Receiver object for the chosen kind, such as a SyncManager for kinds 1 and 2, a fragment for 6
   * and 7, or the Exception for 10.
   */
  public final Object target;
  /**
   * First argument for the chosen kind, such as the folder name for kind 1 or the import type
   * string for kind 6.
   */
  public final Object arg;
  /**
   * Second argument for the chosen kind, often the callback or listener that receives the result,
   * as in kinds 1 and 2.
   */
  public final Object extra;

  /**
   * General constructor; each slot is stored as given, and nothing is checked until run() casts
   * it.
   */
  public DispatchTask(int paramInt, Object paramObject1, Object paramObject2, Object paramObject3)
    {
    kind = paramInt;
    target = paramObject1;
    arg = paramObject2;
    extra = paramObject3;
    }

  /**
   * Dispatches on kind through one if/else chain, so exactly one branch runs per call and nothing
   * is returned to the caller.
   */
  @Override
  public final void run()
    {
    int i = kind;
    if(i == 0)
      {
      // Kind 0: target is the runnable to update, arg the ExchangeRequest and extra the Context
      // for the query.
      EltaRioRunnable eltaRioRunnable = ((EltaRioRunnable)target);
      try
        {
        ExchangeReply result = new CurrencyUtils(1).query((ExchangeRequest)arg,(Context)extra,"");
        if(result != null)
          {
          // Only a non-null reply is applied and then notified, in that order; a null reply leaves
          // the runnable untouched.
          EltaRioRunnable.applyResult(eltaRioRunnable,result.c);
          EltaRioRunnable.notifyResult(eltaRioRunnable);
          }
        }
      catch(Throwable th)
        {
        // Any Throwable from the query or the update is logged here and goes no further, so the
        // thread running this task never sees it.
        ErrorLog.log(th);
        }
      return;
      }
    else if(i == 1)
      {
      // Kind 1: checks the remote folder on the WebDAV server and creates it when missing.
      MultiActionCallback multiActionCallback = (MultiActionCallback)extra;
      String folderName = (String)arg;
      SyncManager syncManager = (SyncManager)target;
      try
        {
        // Credentials are set before every request, so a changed account or password in the config
        // takes effect on the next run.
        syncManager.webDavClient.setCredentials(syncManager.config.getUserAccount(), syncManager.config.getPassWord());
        WebDavClient davClient = syncManager.webDavClient;
        // The URL ends with a separator. For example, server URL S and folder backup give
        // S/backup/ where the separator is a slash.
        String url = syncManager.config.getServerUrl()+File.separator+folderName+File.separator;
        if(!davClient.exists(url))
          {
          syncManager.webDavClient.createDirectory(syncManager.config.getServerUrl()+File.separator+folderName+File.separator);
          }
        // Success is reported both when the folder already existed and when it was just created.
        multiActionCallback.onSuccess("配置成功");
        }
      catch (IOException e)
        {
        e.printStackTrace();
        // The callback gets only the message text, which may be null for an IOException built
        // without one.
        multiActionCallback.onError(e.getMessage());
        }
      }
    else
      {
      if(i == 2)
        {
        // Kind 2: lists the resources under the configured server URL joined with the path in arg
        // and hands them to the listener.
        ExportRequestListener exportRequestListener = (ExportRequestListener)extra;
        SyncManager syncManager = (SyncManager)target;
        syncManager.webDavClient.setCredentials(syncManager.config.getUserAccount(),syncManager.config.getPassWord());
        try
          {
          WebDavClient davClient = syncManager.webDavClient;
          String fullPath = syncManager.config.getServerUrl()+File.separator+((String)arg);
          // getClass() is called only for its side effect: it throws NullPointerException when the
          // client is null.
          davClient.getClass();
          Propfind propfind = new Propfind();
          // Allprop asks the server to return all properties of each resource in the listing.
          propfind.setAllprop(new Allprop());
          List list = davClient.list(fullPath,propfind);
          ArrayList arrayList = new ArrayList();
          // Wraps each DavResource in a DavData in listing order, so the listener receives one
          // entry per resource.
          Iterator it = list.iterator();
          while(it.hasNext())
            {
            DavResource davResource =(DavResource)it.next();
            DavData davData = new DavData(davResource);
            arrayList.add(davData);
            }
          exportRequestListener.onListLoaded(arrayList);
          return;
          }
        catch(IOException e)
          {
          e.printStackTrace();
          // Concatenating the exception uses its toString(), so the text includes the exception
          // class as well as its message.
          exportRequestListener.onError("出错了，"+e);
          return;
          }
        catch(URISyntaxException e)
          {
          // A URISyntaxException is printed and the task returns without calling the listener.
          e.printStackTrace();
          return;
          }
        }
      else
        {
        Activity activity;
        if(i== 3)
          {
          // Registers the callback for the Activity; utilcode keeps each callback once per Activity.
          ActivityUtils.addActivityLifecycleCallbacks((Activity)arg,(Utils.ActivityLifecycleCallbacks)extra);
          }
        else if(i==4)
          {
          // Removing from an Activity with no callbacks does nothing.
          ActivityUtils.removeActivityLifecycleCallbacks((Activity)arg,(Utils.ActivityLifecycleCallbacks)extra);
          }
        else if(i==5)
          {
          // Kind 5: saves the AccountBook in arg together with the list in extra for the signed-in
          // user.
          AccountBookListFragment accountBookListFragment = ((AccountBookListObserver)target).fragment;
          BillRoomQueries queries = accountBookListFragment.viewModel.adapterHelper;
          // The user id comes from the shared view model's current user details value at the
          // moment this task runs.
          long userId = accountBookListFragment.sharedViewModel.getUserDetails().getValue().user.getId();
          AccountBook baseEntity=(AccountBook)arg;
          ArrayList list = (ArrayList)extra;
          queries.getClass();
          CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
          // The DAO comes from the database singleton, and its database is used to wrap the insert
          // in one transaction.
          AccountBookDao accountBookDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao();
          RoomDatabase roomDatabase = (RoomDatabaseManager_Impl)accountBookDao.database;
          roomDatabase.beginTransaction();
          try
            {
            // The book and its list are written inside one transaction, so either all rows are
            // saved or none are.
            AccountBookDao.insertBookWithUnits(accountBookDao,userId,baseEntity,list);
            // This line runs only when the insert returned normally; if the insert throws, it is
            // skipped and endTransaction rolls the writes back.
            roomDatabase.setTransactionSuccessful();
            }
          finally
            {
            // endTransaction must always follow beginTransaction, which is why it sits in finally
            // even when the insert throws.
            roomDatabase.endTransaction();
            }
          }
        else if(i==6)
          {
          // Kind 6: routes the picked file to the fragment's import method chosen by the select
          // type in arg.
          BillImportFragment billImportFragment = (BillImportFragment)target;
          FileVo fileVo = (FileVo)extra;
          String type = (String)arg;
          // An unknown type string matches none of the cases, so nothing is imported.
          if("XLS_SELECT".equals(type))
            {
            // The suffix test is case-sensitive. For example, bills.csv goes to the CSV import,
            // while bills.xlsx or BILLS.CSV go to the XLS import.
            if(fileVo.getFile().getName().endsWith(".csv"))
              billImportFragment.importCsvFile(fileVo.getFile());
            else
              billImportFragment.importXlsBills(fileVo.getFile(),false);
            }
          else if("AL_CSV_SELECT".equals(type))
            {
            billImportFragment.parseCsvBills(fileVo.getFile(),false);
            }
          else if("WX_CSV_SELECT".equals(type))
            {
            billImportFragment.importCsvWithCategories(fileVo.getFile(),false);
            }
          else if("WR_APP_XLS_SELECT".equals(type))
            {
            billImportFragment.importWrBills(fileVo.getFile(),false);
            }
          else if("TAKE_NOTES_APP_XLS_SELECT".equals(type))
            {
            billImportFragment.importTakeNotesBills(fileVo.getFile(),false);
            }
          else if("CUSTOM_XLS_SELECT".equals(type))
            {
            // Same suffix test as XLS_SELECT, but non-CSV files go to the general Excel import
            // instead.
            if(fileVo.getFile().getName().endsWith(".csv"))
              billImportFragment.importCsvFile(fileVo.getFile());
            else
              billImportFragment.importExcelFile(fileVo.getFile());
            }
          else if("CUSTOM_SCV_SELECT".equals(type))
            {
            // This type always takes the CSV import, without a suffix check.
            billImportFragment.importCsvFile(fileVo.getFile());
            }
          else if("CUSTOM_ZIP_SELECT".equals(type))
            {
            billImportFragment.importZipFile(fileVo.getFile());
            }
          }
        else if(i==7)
          {
          // Kind 7: turns the third-party profile map in extra into a LoginDTO and passes it to
          // the fragment's login.
          Map map = (Map)extra;
          LoginFragment loginFragment = (LoginFragment)target;
          // Only QQ and WEIXIN build a request; any other SHARE_MEDIA value reaches default and
          // does nothing.
          switch((SHARE_MEDIA)arg)
            {
            case QQ:
              {
              loginFragment.getClass();
              LoginDTO loginDTO = new LoginDTO();
              // This local HashMap shadows the extra field inside this case block, so the map
              // passed to setExtra is the one built here.
              HashMap<String,String> extra = new HashMap();
              extra.put("avatarUrl",(String)map.get("iconurl"));
              extra.put("nickName",(String)map.get("name"));
              // For QQ the unionid comes from the profile's unionid key, while the WEIXIN case
              // reads it from uid.
              extra.put("unionid",(String)map.get("unionid"));
              extra.put("openid",(String)map.get("openid"));
              extra.put("gender",(String)map.get("gender"));
              extra.put("province",(String)map.get("province"));
              extra.put("city",(String)map.get("city"));
              extra.put("country",(String)map.get("country"));
              loginDTO.setLoginType(LoginTypeEnums.QQ_LOGIN.getValue());
              loginDTO.setOpenId(extra.get("openid"));
              loginDTO.setExtra(extra);
              loginDTO.setChannels(Build.BRAND);
              // The invite user id is 0 when no value is stored under INVITE_USER_ID.
              loginDTO.setInviteUserId(MMKV.defaultMMKV().getLong("INVITE_USER_ID",0));
              loginFragment.login(loginDTO);
              break;
              }
            case WEIXIN:
              {
              loginFragment.getClass();
              LoginDTO loginDTO = new LoginDTO();
              HashMap<String,String> extra = new HashMap();
              extra.put("avatarUrl", (String)map.get("iconurl"));
              extra.put("nickName", (String)map.get("name"));
              extra.put("unionid", (String)map.get("uid"));
              extra.put("openid", (String)map.get("openid"));
              extra.put("gender", (String)map.get("gender"));
              extra.put("province", (String)map.get("province"));
              extra.put("city", (String)map.get("city"));
              extra.put("country", (String)map.get("country"));
              // Only the WEIXIN request carries a language entry.
              extra.put("language", (String)map.get("language"));
              loginDTO.setLoginType(LoginTypeEnums.WX_LOGIN.getValue());
              loginDTO.setOpenId(extra.get("openid"));
              loginDTO.setChannels(Build.BRAND);
              loginDTO.setExtra(extra);
              loginDTO.setInviteUserId(MMKV.defaultMMKV().getLong("INVITE_USER_ID",0));
              loginFragment.login(loginDTO);
              break;
              }
            default:
              break;
            }
          }
        else if(i==8)
          {
          // Kind 8: sets the reimbursement status of the document in arg from the check state of
          // the DeleteTipEvent in extra.
          BillRoomQueries queries = ((ReimbursementDocumentArchiveListObserver)target).fragment.sharedViewModel.queries;
          ReimbursementDocument reimbursementDocument = ((ReimbursementDocumentVo)arg).getReimbursementDocument();
          boolean isCheck = ((DeleteTipEvent)extra).isCheck();
          // getClass() only forces a NullPointerException when queries is null; the update itself
          // is a static call.
          queries.getClass();
          BillRoomQueries.updateReimbursementStatus(reimbursementDocument,isCheck);
          }
        else if(i==9)
          {
          // Kind 9 does the same status update as kind 8, but reaches the queries through the
          // non-archive list observer.
          BillRoomQueries queries = ((ReimbursementDocumentListObserver)target).fragment.sharedViewModel.queries;
          ReimbursementDocument reimbursementDocument = ((ReimbursementDocumentVo)arg).getReimbursementDocument();
          boolean isCheck = ((DeleteTipEvent)extra).isCheck();
          queries.getClass();
          BillRoomQueries.updateReimbursementStatus(reimbursementDocument,isCheck);
          }
        else if(i==10)
          {
          // Kind 10: arg holds the task, extra the end cause and target the exception, matching
          // the three-argument constructor.
          DownloadTask downloadTask=(DownloadTask)arg;
          EndCause endCause=(EndCause)extra;
          Exception exception=(Exception)target;
          // The download manager's listener finds the task's progress model under its own lock
          // and reports the end with it.
          FileDownloadManager downloadManager=FileDownloadManager.getInstance();
          downloadManager.callback.taskEnd(downloadTask,endCause,exception);
          }
        else if(i==11)
          {
          ((SequentialDisposable)arg).replace(((io.reactivex.rxjava3.core.Scheduler)target).scheduleDirect((Runnable)extra));
          }
        else if(i==12)
          {
          // Kind 12: guesses the source and destination accounts of the bill in arg from the
          // user's own accounts, then sets up the category list of the float view.
          UserDetailsVo userDetailsVo = (UserDetailsVo)extra;
          EltaRioFloatView eltaRioFloatView = (EltaRioFloatView)target;
          BillInfo billInfo = (BillInfo)arg;
          // Matching runs only when the bill carries an auto-regex account name; otherwise the
          // defaults and the saving flag are left unchanged.
          if(!ObjectUtils.isEmpty(billInfo.getAutoRegexAssetsAccountName())){
            // Each own account passes through the similarity consumer before the stream's max
            // picks one with comparator 19; the result must be non-null because toString is called
            // on it next.
            AssetsAccount defaultMatchedAssetsAccount = (AssetsAccount)org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().peek(new AssetsAccountSimilarityConsumer(this,billInfo)).max(new MultiSortComparator(19)));
            LogUtils.log(4, "lgd", "相似的账户="+defaultMatchedAssetsAccount.toString());
            // A match needs a non-zero id and a similarity of at least 0.5. For example, 0.5 is
            // accepted and 0.49 is rejected.
            if(defaultMatchedAssetsAccount.getId()!=0L&&defaultMatchedAssetsAccount.getSimilar()>=0.5){
              billInfo.setAssetsAccountId(defaultMatchedAssetsAccount.getId());
              billInfo.setAssetsAccountName(defaultMatchedAssetsAccount.getName());
              eltaRioFloatView.defaultAssetsAccount = defaultMatchedAssetsAccount;
              eltaRioFloatView.accountText.setText(billInfo.getAssetsAccountName());
              eltaRioFloatView.saving=true;
            }else{
              // saving becomes false when a name was present but no account passed the check, and
              // true only on a match.
              eltaRioFloatView.saving=false;
            }
            }
          if(!ObjectUtils.isEmpty(billInfo.getAutoRegexToAssetsAccountName())){
            // The destination match uses comparator 21 and the same 0.5 rule, but it leaves the
            // saving flag unchanged.
            AssetsAccount matchedToAssetsAccount = (AssetsAccount)org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().peek(new AssetsAccountSimilarityConsumer(billInfo)).max(new MultiSortComparator(21)));
            LogUtils.log(4, "lgd", "相似的账户="+matchedToAssetsAccount.toString());
            if(matchedToAssetsAccount.getId()!=0L&&matchedToAssetsAccount.getSimilar()>=0.5){
              billInfo.setToAssetsAccountId(matchedToAssetsAccount.getId());
              billInfo.setToAssetsAccountName(matchedToAssetsAccount.getName());
              eltaRioFloatView.toAssetsAccount = matchedToAssetsAccount;
              eltaRioFloatView.toAutoAssetsAccountText.setText(billInfo.getToAssetsAccountName());
            }
            }
          // The adapter starts empty and maps view type 0 to the float list item layout and view
          // type 2 to the second-level category layout.
          BillCategoryAdapter billCategoryAdapter = new BillCategoryAdapter(new ArrayList());
          billCategoryAdapter.addItemLayout(0,R.layout.item_bill_category_float_list);
          billCategoryAdapter.addItemLayout(2,R.layout.item_second_bill_category_vo_list);
          eltaRioFloatView.categoryAdapter = billCategoryAdapter;
          // The grid has 6 spans, and span sizes per position come from the lookup bound to this
          // float view.
          GridLayoutManager gridLayoutManager = new GridLayoutManager(eltaRioFloatView.context,6);
          gridLayoutManager.setSpanSizeLookup(new FloatListSpanSizeLookup(eltaRioFloatView));
          eltaRioFloatView.categoryRecyclerView.setLayoutManager(gridLayoutManager);
          eltaRioFloatView.categoryAdapter.setOnItemClickListener(new CategoryListItemClickListener(eltaRioFloatView));
          eltaRioFloatView.categoryAdapter.categoryHolder = new BindingValueListener(eltaRioFloatView,8);
          eltaRioFloatView.typeRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(eltaRioFloatView,1));
          // The refresh runs last, after the adapter, layout manager and listeners are in place.
          eltaRioFloatView.refreshCategoryList(true);
          }
        else if(i!=13)
          {
          // Reached for kind 14 and above, and for negative kinds, as well as any other value not
          // handled above.
          ActionUtils.prepare(AppDialog.sourceName,AppDialog.targetName);
          JniInterface.a();
          Reference activityRef = ((AppDialog)target).activityRef;
          // The UI task is posted only when both the reference and the Activity it holds are still
          // non-null; otherwise nothing is shown.
          if(activityRef!=null) {
            Activity activity1 = (Activity)activityRef.get();
            if(activity1!=null){
              activity1.runOnUiThread(new RunnableTask(this,activity1,2));
            }
          }
          }
        else
          {
          // Kind 13: arg must be the Activity the dialog is shown on.
          activity = (Activity)arg;
          com.alipay.sdk.m.c0.b.a(activity,null,"安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。","确定",new NodeNoneMatchPredicate(this,1),null,null);
          }
        }
      }
    }

  /**
   * Constructor used for download-end events; it sets kind 10 and places the exception in target,
   * which is the slot the kind 10 branch reads it from.
   */
  public DispatchTask(DownloadTask downloadTask, EndCause endCause, Exception exception)
    {
    kind = 10;
    arg = downloadTask;
    extra = endCause;
    target = exception;
    }
  }
