/*
 * Looks up resource ids by their type and name through reflection on the app's generated R class,
 * so callers can pass names such as "layout" and "fragment_movement_locus" instead of compile-time
 * constants.
 */
package com.taltator.healthrun.sport.activity;

import android.content.Context;

public class MyResource {
	public static int getIdByName(Context context, String className,
			String name) {
		String packageName = context.getPackageName();
		Class r = null;
		int id = 0;
		try {
			try {
				r = Class.forName(packageName + ".R");

				Class[] classes = r.getClasses();
				Class desireClass = null;

				for (int i = 0; i < classes.length; ++i) {
					// Nested class names look like package.R$layout; the part after the $ is
					// compared with className.
					if (classes[i].getName().split("\\$")[1].equals(className)) {
						desireClass = classes[i];

						break;
					}
				}

				// The field is static, so the object passed to getInt is not used.
				if (desireClass != null)
					id = desireClass.getField(name).getInt(desireClass);

				// If the scan found nothing, the nested class is loaded directly by its binary
				// name; when that lookup also fails, the outer catch prints the error and 0 is
				// returned.
				if (id == 0)
					id = Class.forName(packageName + ".R$" + className)
							.getField(name).getInt(name);
				return id;
			} catch (Exception e) {
				if (id == 0) {
					id = Class.forName(packageName + ".R$" + className)
							.getField(name).getInt(name);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}

	/**
	 * 取得关联资源id数组
	 * 
	 * @param context
	 * @param className
	 *            需要获取id的类，data,layout,styles等
	 * @param name
	 *            需要获取id的字符串
	 * @return 未找到返回null
	 */
	public static int[] getIdsByName2(Context context, String className,
			String name) {
		String packageName = context.getPackageName();
		Class r;
		try {
			r = Class.forName(packageName + ".R");
			Class[] classes = r.getClasses();
			Class desireClass = null;

			for (int i = 0; i < classes.length; ++i) {
				if (classes[i].getName().split("\\$")[1].equals(className)) {
					desireClass = classes[i];

					break;
				}
			}
			// null is returned unless the field exists and holds an array, as styleable entries
			// do; any caught reflection failure also yields null.
			if (desireClass == null
					|| desireClass.getField(name).get(desireClass) == null
					|| !desireClass.getField(name).get(desireClass)
							.getClass().isArray())
				return null;
			return (int[]) desireClass.getField(name).get(desireClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return null;
	}
}
