/*
 * Compiles a kernel P system file into Promela: the ANTLR lexer and parser read the file named by
 * the first argument, a tree grammar walks the parse tree to build a KernelPsystem, and
 * PromelaTranslator writes the result to the file named by the second argument.
 */
package drabefen.input;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import drabefen.input.parsing.drabeFenLexer;
import drabefen.input.parsing.drabeFenParser;
import drabefen.input.parsing.drabeFenTreeGrammar;
import drabefen.kpsystem.KernelPsystem;
import drabefen.output.translation.promela.PromelaTranslator;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.CommonTreeNodeStream;

/**
 * Main class of our kernel-based P system compiler
 * 
 */
public class Main
{
	public static void main(String args[]) throws Exception
	{
		//ANTLRFileStream(args[0]) is just the input parameter
		drabeFenLexer lex = new drabeFenLexer(new ANTLRFileStream(args[0]));
		CommonTokenStream tokens = new CommonTokenStream(lex);
		drabeFenParser parser = new drabeFenParser(tokens);
		
		// Calling kPsystem() runs the whole parse, and its AST becomes the node stream that the
		// walker consumes.
		CommonTreeNodeStream nodes = new CommonTreeNodeStream(parser.kPsystem().getTree());
		drabeFenTreeGrammar walker = new drabeFenTreeGrammar(nodes);
		walker.kPsystem();
		
		// getPsystem is read only after walker.kPsystem() has run, because that walk is what
		// builds the model.
		KernelPsystem pSystem = walker.getPsystem();
		FileWriter outputFile = new FileWriter(args[1]);
		PrintWriter fileWriter = new PrintWriter(outputFile);
		
		// A non-numeric third argument makes Integer.parseInt throw NumberFormatException before
		// translation starts.
		PromelaTranslator translator = new PromelaTranslator();
		
		//Optional third argument: number of steps
		if (args.length > 2)
			translator.setNumberOfSteps(Integer.parseInt(args[2]));
		
		translator.translate(pSystem, fileWriter);
		// A PrintWriter keeps its write errors to itself
		if (fileWriter.checkError())
			throw new IOException("Could not write " + args[1]);
		
		System.out.println("------------ Translation Finished! ------------");
	}
}
