package com.qy.android.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtil {

    /**
     * 添加列表项目
     * @param srcList 源目标列表
     * @param appendItems 追加项目列表
     * @param <T>
     */
    public static <T> void addListItems(List<T> srcList, List<T> appendItems) {
        // Does nothing when either list is null. Items are appended in order, and duplicates are
        // kept.
        if(null != srcList && null != appendItems) {
            for(int i = 0; i < appendItems.size(); i++) {
                srcList.add(appendItems.get(i));
            }
        }
    }

    public static <T> void addListItems(List<T> srcList, T[] appendItems) {
        if(null != srcList && null != appendItems) {
            for(T item : appendItems) {
                srcList.add(item);
            }
        }
    }

    /**
     * 克隆项目列表
     * @param srcList 源目标列表数组
     * @param <T>
     * @return 项目列表
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static <T extends Cloneable> List<T> cloneList(List<T> srcList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null list passes an end of -1, which yields an empty result.
        return cloneList(srcList, 0, srcList != null ? srcList.size() : -1);
    }

    /**
     * Here endIndex is exclusive. The clone method is looked up once, from the first item's class,
     * and reused for every item. Each item must therefore be of that class and declare an
     * accessible clone() itself. A null item throws NullPointerException.
     */
    public static <T extends Cloneable> List<T> cloneList(List<T> srcList, int beginIndex, int endIndex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<T> result = new ArrayList<T>();
        if(null != srcList && beginIndex > -1) {
            Method method = null;
            for(int i=beginIndex; i<endIndex; i++) {
                T srcItem = srcList.get(i);
                if(null == method) {
                    method = srcItem.getClass().getDeclaredMethod("clone");
                }
                result.add((T)method.invoke(srcItem));
            }
        }
        return result;
    }

    /**
     * 复制项目列表(浅连拷贝)
     * @param srcList 源目标列表
     * @param <T>
     * @return 项目列表
     */
    public static <T> List<T> copyList(List<T> srcList) {
        return copyList(srcList, 0, srcList != null ? srcList.size() : -1);
    }

    /**
     * 复制指定索引范围项目列表(浅连拷贝)
     * @param srcList 源目标列表
     * @param beginIndex 开始索引
     * @param endIndex 结束索引
     * @param <T>
     * @return 项目列表
     */
    public static <T> List<T> copyList(List<T> srcList, int beginIndex, int endIndex) {
        List<T> result = new ArrayList<T>();
        if(null != srcList && beginIndex > -1) {
            // Here endIndex is inclusive, clamped to the list size. For example, begin 1 and end 3
            // on a list of 10 copies indices 1, 2 and 3. An end equal to the size, as the
            // one-argument overload passes, copies up to the last item.
            endIndex = Math.min(endIndex+1, srcList.size());
            for(int i=beginIndex; i<endIndex; i++) {
                result.add(srcList.get(i));
            }
        }
        return result;
    }

    /**
     * 复制项目列表(浅连拷贝)
     * @param srcList 源目标列表
     * @param destList 目的列表
     * @param <T>
     */
    public static <T> void copyList(List<T> srcList, List<T> destList) {
        if(null != srcList) {
            // A null source list leaves destList untouched.
            copyList(srcList, 0, srcList.size(), destList);
        }
    }

    /**
     * 复制指定索引范围项目列表(浅连拷贝)
     * @param srcList 源目标列表
     * @param beginIndex 开始索引
     * @param endIndex 结束索引
     * @param destList 目的列表
     * @param <T>
     */
    public static <T> void copyList(List<T> srcList, int beginIndex, int endIndex, List<T> destList) {
        // Items are appended to destList, which is not cleared first. Here begin must be below
        // end, so begin 2 with end 2 copies nothing. With the same begin and end, the returning
        // overload copies one item.
        if(null != srcList && null != destList && beginIndex > -1 && endIndex > beginIndex) {
            endIndex = Math.min(endIndex+1, srcList.size());
            for(int i=beginIndex; i<endIndex; i++) {
                destList.add(srcList.get(i));
            }
        }
    }
}
