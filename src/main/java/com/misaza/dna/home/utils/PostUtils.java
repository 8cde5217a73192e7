/*
 * Merges a newly loaded page of recommended posts into a cache of at most three pages, dropping
 * any new post whose id already appears in a cached page.
 */
package com.misaza.dna.home.utils;

import com.misaza.dna.home.entity.PostListBean;

import java.util.ArrayList;
import java.util.List;

public class PostUtils {
    public static List<List<PostListBean>> removeDuplicates(List<List<PostListBean>> recommendList1, List<PostListBean> postMessageBean) {
        try {
            List<PostListBean> list = new ArrayList<>();    //本地cache集合
            for (List<PostListBean> beans : recommendList1) {
                list.addAll(beans);
            }

            // Removing at j and then decrementing j re-checks the post that slides into slot j.
            // postMessageBean is changed in place.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < postMessageBean.size(); j++) {
                    if (list.get(i).getPostId() == (postMessageBean.get(j).getPostId())) {   //新旧数据帖子id重复
                        postMessageBean.remove(j);  //去除新数据
                        j--;
                    }
                }
            }
            //控制本地缓存数量
            if (recommendList1.size() >= 3) {
                // The oldest page is dropped before the append, so at most three pages remain. Any
                // exception is swallowed and the list is returned as far as it got.
                recommendList1.remove(0);   //去除队头旧数据
            }

            recommendList1.add(postMessageBean);    //添加新数据
        } catch (Exception e) {

        }
        return recommendList1;
    }

}
