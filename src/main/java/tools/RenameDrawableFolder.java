/*
 * Renames each immediate subfolder of a fixed exports folder whose name contains "drawable" to a
 * path with "drawable" replaced by "mipmap", printing each new path.
 */
package tools;

import java.io.File;

public class RenameDrawableFolder {

	public static void main(String ...args) {
		
		String path = "/Users/developer/Desktop/exports";
		File root = new File(path);
		File[] files = root.listFiles();
		for (File f : files) {
			if(f.isDirectory()) {
				if(f.getName().contains("drawable")) {
					
					File newFolder = new File(f.getAbsolutePath().replace("drawable", "mipmap"));
					f.renameTo(newFolder);
					System.out.println(newFolder);
				}
			}
		}
	}
	
}
