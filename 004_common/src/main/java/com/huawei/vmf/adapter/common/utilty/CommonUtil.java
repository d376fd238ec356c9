/*
 * Static helpers for adapter code: grouping objects into per-class lists, building slash-joined
 * lookup keys, wrapping varargs into lists or sets, and converting between slot strings such as
 * 8,9,10-12 and integer lists. parseSlot checks the tail of the string and then hands the parsing
 * to parseTimeSlot. getStringFromSequenceOfInt works the other way: it sorts a list and compresses
 * runs of consecutive values into ranges, using the two split constants. The class is abstract and
 * its fields are static final strings, so every method is called statically and no state is
 * shared.
 */
package com.huawei.vmf.adapter.common.utilty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 公共基础函数
 * 
 * 
 */
public abstract class CommonUtil
{
    /**
     * Separates single values and ranges in the strings built by getStringFromSequenceOfInt.
     */
    public static final String SINGLE_SEQUENCE_SPLIT = ",";
    /**
     * Joins the low and high ends of a run of consecutive integers, as in 1-4.
     */
    public static final String MUTIL_SEQUENCE_SPLIT = "-";
    
    /**
     * composeTmpKey puts this before every part and strips the leading one before returning.
     */
    private static final String KEY_SEPARATOR = "/";
    /**
     * Written in place of a null part, so ("a", null) gives a/NULL while ("a") gives just a.
     */
    private static final String KEY_NULL_VALUE = "NULL";

    /**
     * 
     * 将数据对象添加到map中
     * 
     */
    public static <T> void addMap(Class moClass, T object, Map<Class<?>, Collection<T>> map)
    {
        // The key is the given class, not the object's runtime class, so a subtype can be filed
        // under its parent. A missing list is created on first use and gets the object straight
        // away.
        Collection<T> objects = map.get(moClass);
        if (null == objects)
        {
            objects = new ArrayList<T>();
            map.put(moClass, objects);
        }
        objects.add(object);
    }
    
    /**
     * 
     * 将数据对象添加到map中
     * 
     */
    public static <T> void addMap(T object, Map<Class<?>, Collection<T>> map)
    {
        // Keys on the object's runtime class, so object must not be null, and a subclass gets a
        // list separate from its parent's.
        Class ojbectClass = (Class) object.getClass();
        Collection<T> objects = map.get(ojbectClass);
        if (null == objects)
        {
            objects = new ArrayList<T>();
            map.put(ojbectClass, objects);
        }
        objects.add(object);
    }
    
    /**
     * 内部函数，组合key
     * 
     * @param args
     * @return
     */
    public static String composeTmpKey(Object ... args)
    {
        // Null or empty arguments give null rather than an empty string.
        if (args == null || args.length == 0)
        {
            return null;
        }
        else
        {
            
            StringBuilder sb = new StringBuilder();
            for (Object arg : args)
            {
                // Every part is prefixed with the separator and null parts become NULL; for
                // example ("a", null, 3) builds /a/NULL/3.
                sb.append(KEY_SEPARATOR);
                if (arg == null)
                {
                    sb.append(KEY_NULL_VALUE);
                }
                else
                {
                    sb.append(arg.toString());
                }
            }
            
            // Drops the leading separator, turning /a/NULL/3 into a/NULL/3.
            return sb.substring(KEY_SEPARATOR.length());
        }
    }
    
    /**
     * 
     * 根据一个或多个对象生成有序列表
     * 
     */
    public static<T> List<T> genList(T ... objects)
    {
        // ObjectUtils.isEmpty covers both a null array and a zero-length one. The empty list
        // returned here is immutable, unlike the ArrayList returned otherwise.
        if (ObjectUtils.isEmpty(objects))
        {
            return Collections.emptyList();
        }
        
        List<T> list = new ArrayList<T>(objects.length);
        for (T object : objects)
        {
            list.add(object);
        }
        return list;
    }
    
    
    /**
     * 
     * 根据一个或多个对象生成无序集合
     * 
     */
    public static<T> Set<T> genSet(T ... objects)
    {
        // Same empty handling as genList. Duplicate arguments collapse into one element, and
        // argument order is not kept.
        if (ObjectUtils.isEmpty(objects))
        {
            return Collections.emptySet();
        }
        
        Set<T> set = new HashSet<T>(objects.length);
        for (T object : objects)
        {
            set.add(object);
        }
        return set;
    }
  
    /**
     * 
     * 获取class
     * 
     */
    public static<T> Class<T> getClass(Collection<T> objects)
    {
        // Uses only the first element's runtime class, so a mixed collection reports whatever type
        // comes first; a null first element throws NullPointerException.
        if (CollectionUtils.isEmpty(objects))
        {
            return null;
        }
        
        return (Class<T>) objects.iterator().next().getClass();
    }
    
    /**
     * 
     * 对非空元素进行添加
     * 
     */
    public static <E> void unNullAdd(E object, Collection<E> collection)
    {
        if (null == object) // 判断非空
        {
            return;
        }
        
        collection.add(object);
    }

    /** 
     * 解析时间段字符串。时间段用，分隔，例如8,9,10-12 
     * 字符串中不允许有空格，例如8, 9返回null
     * 连续用，隔开字符串返回空 
     *
     * @param s 时间段字符串
     * @return 时间段列表，如果出错，返回null
     */
	public static List<Integer> parseSlot(String s)
	{
	    char[] ch;
		// A null string gives an empty list rather than null.
		if(s == null)
		{
			return new ArrayList<Integer>();
		}
	
	    ch = s.toCharArray();
		int len = ch.length;
	    // A string longer than one character must end in a digit (trailing closing brackets
	    // aside), otherwise an empty list is returned before parsing; "8,9," or "8-" therefore
	    // give an empty list, not null.
	    if(len > 1)
	    {
	    	int tail = len - 1;
	    	// Steps back over trailing ] so that a bracketed form such as [8-9] is judged by its
	    	// last digit. tail stops at 0, so a string made only of brackets is judged by its
	    	// first character.
	    	while(tail > 0 && ch[tail] == ']')
	    	{
	    		--tail;
	    	}
	    	if((ch[tail] < '0') || ch[tail] > '9')
	        {
	        	return new ArrayList<Integer>();
	        }
	    }
	    // One-character strings skip the tail check. So "," or "-" reach parseTimeSlot and give
	    // null, and an empty string gives an empty list.
	    return parseTimeSlot(s);
	}
    
    /**
     * Scans the string once. Digits build up cur, and a '-' moves cur into last as the low end of
     * a range. A ',' or the end of the string adds the pending value or range to the result.
     * Brackets are skipped. Any other character, including a space, makes the whole result null.
     * For 8,9,10-12 the result is [8, 9, 10, 11, 12].
     */
    private static List<Integer> parseTimeSlot(String s)
    {
        int i;
        char[] ch;
        int cur, last;
        int max, min;
        List<Integer>hs = new ArrayList<Integer>();
        // -1 means no number has been read yet; digits can only produce values of zero or more, so
        // the two never clash.
        cur = last = -1;

        ch = s.toCharArray();
        for(i = 0; i < ch.length; ++i)
        {
            if((ch[i] >= '0') && (ch[i] <= '9'))
            {
                if(cur == -1)
                {
                    cur = 0;
                }
                cur = cur * 10 + (ch[i] - '0');
            }
            else if(ch[i] == ',')
            {
                // Both ends are present, so this is a range, and both ends are included.
                if((last != -1) && (cur != -1)) //width
                {
                    min = last;
                    max = cur;
                    // A range written high to low, such as 12-10, is added in descending order:
                    // 12, 11, 10.
                    if(last > cur)
                    {
                        min = cur;
                        max = last;
                        for(; max >= min; --max)
                        {
                            hs.add(max);
                        }
                    }
                    else
                    {
                        for(; min <= max; ++min)
                        {
                            hs.add(min);
                        }
                    }
                }
                else if(cur != -1 && last == -1) //only one int
                {
                    hs.add(cur);
                }
                else if(cur==-1)
                {
                    // Also reached for a dangling range such as 1-,2, because cur is still unset
                    // when the comma arrives.
                    return null;   //连续用,分隔的错误
                }
                // Clears both ends so the next item starts fresh.
                last = cur = -1;
            }
            else if(ch[i] == '-')
            {
                // A second '-' in one item (1-2-3) or a '-' with no number before it (-5) makes
                // the input invalid.
                if((last != -1)
                    || ((last == -1) && (cur == -1))) //多个-
                {
                    return null;
                }
                if(cur != -1) //width floor
                {
                    last = cur;
                }
                cur = -1;
            }
            else if( ch[i]=='[' || ch[i]==']' )
            {
            	// Brackets are ignored wherever they appear, so [8,9] parses the same as 8,9.
            	continue;
	        }
            else
            {
                return null;
            }
        }
        //last element of the input string
        if((last != -1) && (cur != -1))
        {
            // The end of the string adds the last item as a comma would. Unlike a comma, an empty
            // pending value here is not an error, which is why an empty string gives an empty
            // list.
            min = last;
            max = cur;

            if(last > cur)
            {
                min = cur;
                max = last;

                for(; max >= min; --max)
                {
                    hs.add(max);
                }
            }
            else
            {
                for(; min <= max; ++min)
                {
                    hs.add(min);
                }
            }
        }
        else if(cur != -1) //last=-1
        {
            hs.add(cur);
        }
        return hs;
    }

    /**
     * 将一组int串，（可能杂乱无章，是并非有序）
     * 转化成字符串，如1，2，3，4->1-4
     *
     * @param src 源
     * @return 新值，如1-4
     */
    public static String getStringFromSequenceOfInt(List<Integer> src)
    {
        // A null list gives an empty string. A non-null list is sorted in place, so the caller
        // sees its order changed.
        if (src != null)
        {
            Collections.sort(src); // 从小到大排序
            // The elements from start to end-1 form the current run. [5,1,2,3,8] sorts to
            // [1,2,3,5,8] and gives 1-3,5,8. Duplicates are not merged, so [1,1,2] gives 1,1-2. An
            // empty list skips the loop and gives an empty string.
            StringBuffer result = new StringBuffer();
            // 记录是否需要增加分隔符
            boolean bneedAddDelim = false;
            // 记录起点位置
            int start = 0;
            // 记录终点位置（绝对位置，非下标）
            int end = 0;
            // 记录临时使用的start
            int startTemp = 0;
            // 记录临时使用的end
            int endTemp = 0;
            // 记录下当前位置（必须保证end-1存在）
            int endTempX = 0;
            // 记录list的大小
            int size = src.size();

            // 所有元素处理完之前继续循环
            while (start != end || start != size)
            {
                // 移动end
                end++;

                // end grows by one on each pass, so end-1 is the last element of the run. When the
                // next element is exactly one higher, the loop continues without writing anything.
                endTempX = Integer.valueOf(src.get(end - 1).toString());
                // 获取startTemp
                startTemp = Integer.valueOf(src.get(start).toString());

                // 如果end<src.size，则不是越界。则需要判断是否连起来。
                if (end < src.size())
                {
                    // 获取endTemp
                    endTemp = Integer.valueOf(src.get(end).toString());

                    // 如果紧邻，继续向后移动end，本次不输出
                    if (endTemp - endTempX == 1)
                    {
                        continue;
                    }
                }

                // 增加分隔符
                if (bneedAddDelim)
                {
                    result.append(SINGLE_SEQUENCE_SPLIT);
                }

                // 判断是单点，还是一串数字。
                if (start == end - 1)
                {
                    // A run of one element is written on its own.
                    result.append(startTemp);
                }
                else
                {
                    // A longer run is written as its first and last values.
                    result.append(startTemp);
                    result.append(MUTIL_SEQUENCE_SPLIT);
                    result.append(endTempX);
                }

                // 赋值为true
                bneedAddDelim = true;

                // 初始化start
                start = end;
            }

            return new String(result);
        }

        return "";
    }


    public static String getRelativePath(String absolutePath)
    {
        return com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(absolutePath);
    }
}
