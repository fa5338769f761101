package com.taltator.healthrun.sport.util;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.enity.Point;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps the stored track points of the run in progress in a file under Constant.HEALTH_RUN_DIR,
 * one "record_time,lon,lat" line each, so that a run cut off by the process's end can be saved on
 * the next start.
 */
public class FileCacheUtil {
	private static final CommonLog log = LogFactory.createLog();
	private final File file = new File(Constant.HEALTH_RUN_DIR, "point_cache.txt");

	/** For a new run: the points of the last run are dropped. */
	public FileCacheUtil() {
		this(true);
	}

	public FileCacheUtil(boolean isNewRun) {
		file.getParentFile().mkdirs();
		if (isNewRun) {
			file.delete();
		}
	}

	public void write(Point p) {
		FileWriter writer = null;
		try {
			writer = new FileWriter(file, true);
			writer.write(p.getRecord_time() + "," + p.getLon() + "," + p.getLat() + "\n");
		} catch (IOException e) {
			log.e(e);
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					log.e(e);
				}
			}
		}
	}

	public ArrayList<Point> getAllPoint() {
		ArrayList<Point> points = new ArrayList<Point>();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] f = line.split(",");
				if (f.length == 3) {
					Point p = new Point();
					p.setRecord_time(f[0]);
					p.setLon(Double.valueOf(f[1]));
					p.setLat(Double.valueOf(f[2]));
					points.add(p);
				}
			}
		} catch (IOException e) {
			log.e(e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					log.e(e);
				}
			}
		}
		return points;
	}
}
