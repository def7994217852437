/*
 * Plain data holder for the legacy enrichments XML: the issue's header fields plus two growing
 * lists, one of page enrichments and one of packages. Every field is public and mutable. All
 * values, coordinates included, are kept as strings. The nested classes are inner, not static, so
 * an entry can only be created through an Arrichimenti instance, as in arricch.new
 * Arricchimento_pagina().
 */
package it.taldalor.flipper.models.legacy.pagine.arricchimenti;

import java.util.Vector;

/**
 * The legacy enrichments XML of one issue: the page enrichments and the packages, as
 * XMLHandlerArricch fills them.
 */
public class Arrichimenti {

	public String testata;
	public String edizione;
	public String issue;
	/**
	 * Both lists start empty and are never replaced here, so readers can iterate them without a
	 * null check.
	 */
	public Vector<Arricchimento_pagina> feedPagina = new Vector<Arricchimento_pagina>();
	public Vector<Arricchimento_package> feedPackage = new Vector<Arricchimento_package>();

	/**
	 * Fields hold the XML text as read; top, left, width and height need parsing before any
	 * arithmetic.
	 */
	public class Arricchimento_pagina {
		public String id;
		public String tipo;
		public String pagina;
		public String top;
		public String left;
		public String width;
		public String height;
		public String codice;
		public String pos;
		public String descrizione;
		public String preview;
		public String icon_path;
		public boolean icon;
		public Vector<String> pagina_imageUrl = new Vector<String>();
		public Vector<String> pagina_linkUrl = new Vector<String>();
		public Vector<String> pagina_videoUrl = new Vector<String>();
		public Vector<String> pagina_inserto = new Vector<String>();
		public Vector<String> pagina_imageUrl_descrption = new Vector<String>();
		public Vector<String> pagina_linkUrl_descrption = new Vector<String>();
		public Vector<String> pagina_videoUrl_descrption = new Vector<String>();
		public Vector<String> pagina_inserto_descrption = new Vector<String>();
	}

	/**
	 * Same shape as a page entry, but tied to a package id rather than to a page and a box.
	 */
	public class Arricchimento_package {
		public String id;
		public String tipo;
		public String original_id;
		public String id_package;
		public String descrizione;
		public String preview;
		public String icon_path;
		public boolean icon;
		public Vector<String> pckage_imageUrl = new Vector<String>();
		public Vector<String> pckage_linkUrl = new Vector<String>();
		public Vector<String> pckage_videoUrl = new Vector<String>();
		public Vector<String> pckage_imageUrl_descrption = new Vector<String>();
		public Vector<String> pckage_linkUrl_descrption = new Vector<String>();
		public Vector<String> pckage_videoUrl_descrption = new Vector<String>();
	}
}
