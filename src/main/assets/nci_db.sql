-- The app's local database: schema and rows. DatabaseHelper runs this script into the app's
-- SQLite database on first open. One statement per line or ending in ';'.
-- framework: the module table. parentId 0 = a bottom-bar tab; moduleType 0 update needed,
-- 1 list/tab, 2 screen (packageName relative to com.jalmetec.nci), 3 web address (clickUrl),
-- 4 other app, 5 advert; isVisible 0 = shown; isLogin 1 = needs login.
CREATE TABLE framework (moduleId TEXT PRIMARY KEY, moduleName TEXT, subModuleName TEXT, parentId TEXT, moduleType TEXT, packageName TEXT, clickUrl TEXT, iconName TEXT, thumbnailName TEXT, isVisible TEXT DEFAULT '0', isLogin TEXT DEFAULT '0', isFixedPage TEXT DEFAULT '0', isAddmenuItem TEXT DEFAULT '0', moduleOrderby TEXT, updateDate TEXT);

-- core: start-up, framework and common tables and rows

-- home

-- policy

-- change

-- service

-- engage1

-- engage2

-- health

-- pay

