/*
 * Landing page of the policy query. On creation it sets up a ClassifyAdapter, sends a
 * getMyPolicyQuery request with the session's credentials, and attaches click listeners to the two
 * lists. handleQueryResult decodes the reply and fills the category list with five ClassifyBean
 * groups in a fixed order. When the reply has products, it builds a ProductAdapter for the product
 * list and makes the product title visible. Reply codes other than 0 and 99 end in a failure
 * dialog; a success with no policy object also gets a dialog, though products are still shown.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单信息查询首页页面
 *
 */
public class ClassifyPolicyInfoQuery extends BaseFragment{

    /**
     * Tag for the DebugLog calls that record the raw reply and each category string.
     */
    private final String logTag = "ClassifyPolicyInfoQuery";
    private  View rootView;

    /**
     * 通用提示Dialog
     */
    MessageDialog dialog;

    /**
     * 保单分类listView
     */
    @ViewInject(R.id.wdbd_classify_list)
    private MyListView classifyListView;

    /**
     * 保单分类产品详情listView
     */
    @ViewInject(R.id.wdbd_classify_product_list)
    private MyListView productListView;
    /**产品列表标题文本，有产品时显示*/
    @ViewInject(R.id.wdbd_classify_product_title)
    private TextView  productTitleText;

    /**
     * classifyAdapter is created once in onCreateView and filled by handleQueryResult;
     * productAdapter, by contrast, is made anew on every reply that carries products.
     */
    ClassifyAdapter classifyAdapter;
    ProductAdapter productAdapter;

    public ClassifyPolicyInfoQuery() {

    }

    /**
     * 初始化监听器
     */
    private void setListeners(){
        //保单分类listView的监听器点击事件
       classifyListView.setOnItemClickListener(new ClassifyItemClickListener(this));
       //保单分类产品详情listView的监听器点击事件
       productListView.setOnItemClickListener(new ClassifyDetailItemClickListener(this));
    }


    /**
     * 获取我的保单数据
     */
    private  void  requestPolicies(){
        // Sends the session's cid, login name, password and session id as one JSON string; the
        // reply is handled through PolicyQueryCallback, which is given this fragment and the host
        // activity.
        Map servicePramsobj = new HashMap<>();
        servicePramsobj.put("cid", UserSession.getInstance().getCid());
        servicePramsobj.put("loginId",UserSession.getInstance().getUserName());
        servicePramsobj.put("password",UserSession.getInstance().getPassword());
        servicePramsobj.put("sessionId",UserSession.getInstance().getSessionId());
        String servicePara = JSONObject.toJSONString(servicePramsobj);
        ServiceEngine.Request(
                hostActivity,
                "000",
                "getMyPolicyQuery", servicePara, new PolicyQueryCallback(
                        this, hostActivity));
    }


    /**
     * 解析服务器返回的保单列表信息
     */
    void handleQueryResult(com.lidroid.xutils.http.ResponseInfo response){
        // res stays null if decoding throws, and the whole method then does nothing.
        String res = null;

        try {
            res = ResponseDecoder.decode(response.result
                    .toString());
        } catch (Exception e) {

            e.printStackTrace();
        }


        if(res!=null){

            // Reply text that parses to null is skipped; otherwise the text is parsed again below
            // for use.
            if(JSONObject.parseObject(res)!=null){
                DebugLog.Log(logTag, res);
                JSONObject resultObject = JSONObject.parseObject(res);
                // Codes route as follows: 0 fills the lists, 99 shows nothing, and anything else,
                // including a missing ResultCode, shows a failure dialog with ResultMsg.
                String ResultCode = resultObject.getString("ResultCode");
                // 错误码不为0且不为99时弹出确定框显示ResultMsg
                String ResultMsg = resultObject.getString("ResultMsg");
                if ("0".equals(ResultCode)) {
                    JSONObject productsObject = resultObject.getJSONObject("myPolicys");
                    JSONArray productsArray = resultObject.getJSONArray("products");
                    // A missing or empty myPolicys object gets a dialog with
                    // QueryBackClickListener and no categories are added, but the products block
                    // below still runs.
                    if(productsObject == null || productsObject.isEmpty()){
                        dialog = new MessageDialog(
                                hostActivity, 1, "确定", null,
                                new QueryBackClickListener(ClassifyPolicyInfoQuery.this), null,
                                "请求成功", ResultMsg);
                        dialog.show();
                    }else{

                        DebugLog.Log(logTag, "请求成功且不为空");

                        //为保单分类listView设置适配器
                        List<ClassifyBean> policelist = new ArrayList<ClassifyBean>();
                        //理财型保单列表数组
                        String liCaiList = productsObject.getString("liCaiList");
                        // Each category field becomes one bean, and a missing or empty string
                        // gives an empty list. The adapter therefore always gets five beans in
                        // this order: liCai, yangLao, baoZhang, jianKang, qiTa. For example, a
                        // liCaiList holding two policy objects and no yangLaoList give bean0 two
                        // ClassifyPolicyBean entries and bean1 none.
                        ClassifyBean  bean0 = new ClassifyBean();
                        if(TextUtils.isEmpty(liCaiList)){
                            bean0.setClassifyList(new ArrayList<ClassifyPolicyBean>());
                        }else{
                            bean0.setClassifyList(JSONObject
                                    .parseArray(liCaiList,
                                            ClassifyPolicyBean.class));
                        }
                        policelist.add(bean0);
                        DebugLog.Log(logTag, "liCaiList-->"
                                + liCaiList);
                        //养老保险类保单列表数组
                        String yangLaoList = productsObject.getString("yangLaoList");
                        ClassifyBean  bean1 = new ClassifyBean();
                        if(TextUtils.isEmpty(yangLaoList)){
                            bean1.setClassifyList(new ArrayList<ClassifyPolicyBean>());
                        }else{
                            bean1.setClassifyList(JSONObject
                                    .parseArray(yangLaoList,
                                            ClassifyPolicyBean.class));
                        }
                        policelist.add(bean1);
                        DebugLog.Log(logTag, "yangLaoList-->"
                                + yangLaoList);


                        //保障类保单列表数组
                        String baoZhangList = productsObject.getString("baoZhangList");
                        ClassifyBean  bean2 = new ClassifyBean();
                        if(TextUtils.isEmpty(baoZhangList)){
                            bean2.setClassifyList(new ArrayList<ClassifyPolicyBean>());
                        }else{
                            bean2.setClassifyList(JSONObject
                                    .parseArray(baoZhangList,
                                            ClassifyPolicyBean.class));
                        }
                        policelist.add(bean2);
                        DebugLog.Log(logTag, "baoZhangList-->"
                                + baoZhangList);

                        //健康类保单列表数组
                        String jianKangList = productsObject.getString("jianKangList");
                        ClassifyBean  bean3 = new ClassifyBean();
                        if(TextUtils.isEmpty(jianKangList)){
                            bean3.setClassifyList(new ArrayList<ClassifyPolicyBean>());
                        }else{
                            bean3.setClassifyList(JSONObject
                                    .parseArray(jianKangList,
                                            ClassifyPolicyBean.class));
                        }
                        policelist.add(bean3);
                        DebugLog.Log(logTag, "jianKangList-->"
                                + jianKangList);

                        //其他类保单列表数组
                        String qiTaList = productsObject.getString("qiTaList");
                        ClassifyBean  bean4 = new ClassifyBean();
                        if(TextUtils.isEmpty(qiTaList)){
                            bean4.setClassifyList(new ArrayList<ClassifyPolicyBean>());
                        }else{
                            bean4.setClassifyList(JSONObject
                                    .parseArray(qiTaList,
                                            ClassifyPolicyBean.class));
                        }
                        policelist.add(bean4);
                        DebugLog.Log(logTag, "qiTaList-->"
                                + qiTaList);
                        // All five groups are handed over in one addAll, after the list is
                        // complete.
                        classifyAdapter.addAll(policelist);


                    }


                //有产品信息时显示产品列表
                if(productsArray!=null && productsArray.size()>0){
                    // The title is shown only with a non-empty products array; a null or empty
                    // array hides it with GONE, so it takes no space.
                    productTitleText.setVisibility(View.VISIBLE);
                    // The array is serialized back to text and parsed into ProductInfo beans.
                    List<ProductInfo> productlist = JSONObject
                            .parseArray(productsArray.toJSONString(),
                                    ProductInfo.class);
                    // A new adapter is set on every such reply, replacing any earlier one on the
                    // list.
                    productAdapter = new ProductAdapter(
                            this, hostActivity);
                    productAdapter.addAll(productlist);
                    productListView.setAdapter(productAdapter);
                }else{
                    productTitleText.setVisibility(View.GONE);
                }
            } else if(!"99".equals(ResultCode)){
                // QueryExitClickListener is attached here, unlike the back listener used for an
                // empty success.
                dialog = new MessageDialog(hostActivity, 1, "确定",
                        null, new QueryExitClickListener(
                        ClassifyPolicyInfoQuery.this), null, "请求失败",
                        ResultMsg);
                dialog.show();
            }
        }
        }
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, which the InflateParams suppression covers.
        rootView = inflater.inflate(R.layout.wdbd_classify_policylistview_main, null);
        init(rootView, "我的保单");
        // Injection fills the two list views and the title, so it must come before setAdapter and
        // setListeners.
        ViewUtils.inject(ClassifyPolicyInfoQuery.this, rootView);
        //初始化适配器
        classifyAdapter = new ClassifyAdapter(ClassifyPolicyInfoQuery.this, hostActivity);
        classifyListView.setAdapter(classifyAdapter);
        //获取保单数据
        requestPolicies();
        //初始化监听器
        setListeners();

        return rootView;
    }
}
