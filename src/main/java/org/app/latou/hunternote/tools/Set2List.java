/*
 * Copies a set's elements into a new raw ArrayList in the set's iteration order.
 */
package org.app.latou.hunternote.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Set2List {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static List set2List(Set set){
		List temp = new ArrayList<>();
		for(Object value : set){
			temp.add(value);
		}
		return temp;
	}
}
