/*
 * Walks the tree of a kP system description and builds a KernelPsystem from it, starting at
 * kPsystem, which creates the system in pSystem and hands each top-level subtree to statement.
 * Membrane instances become KernelMembranes and register their membrane type on first use, link
 * sets relate membranes in the system's membrane structure, and rule sets attach a KernelRuleSet
 * of rules and an optional execution strategy to a membrane type. Each rule method matches one
 * subtree node by node, going down with DOWN and back with UP, and most hand the object they built
 * to their caller. All methods write into the shared pSystem, and the ruleInstances flag keeps
 * instances written inside division or creation rules out of the system's membranes. Recognition
 * errors are reported and recovered inside each method, so callers get whatever had been built
 * when the error came, and getPsystem returns the system afterwards.
 */
package drabefen.input.parsing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import drabefen.kpsystem.KernelPsystem;
import drabefen.kpsystem.membrane.KernelMembrane;
import drabefen.kpsystem.membrane.KernelMembraneRelation;
import drabefen.kpsystem.membrane.KernelMembraneStructure;
import drabefen.kpsystem.membrane.KernelMembraneType;
import drabefen.kpsystem.rule.IKernelRule;
import drabefen.kpsystem.rule.KernelMembraneCreationRule;
import drabefen.kpsystem.rule.KernelMembraneDissolutionRule;
import drabefen.kpsystem.rule.KernelMembraneDivisionRule;
import drabefen.kpsystem.rule.KernelRewritingCommunicationRule;
import drabefen.kpsystem.rule.KernelRuleSet;
import drabefen.kpsystem.rule.execution.ArbitraryExecutionStrategy;
import drabefen.kpsystem.rule.execution.DetChoiceExecutionStrategy;
import drabefen.kpsystem.rule.execution.ExhaustiveExecutionStrategy;
import drabefen.kpsystem.rule.execution.IExecutionStrategy;
import drabefen.kpsystem.rule.execution.NonDetChoiceExecutionStrategy;
import drabefen.kpsystem.rule.execution.SequentialExecutionStrategy;
import drabefen.kpsystem.rule.execution.UnitExecutionStrategy;
import drabefen.kpsystem.rule.guard.AndJoinedGuard;
import drabefen.kpsystem.rule.guard.GuardOperatorTypes;
import drabefen.kpsystem.rule.guard.IGuard;
import drabefen.kpsystem.rule.guard.NotGuard;
import drabefen.kpsystem.rule.guard.OrJoinedGuard;
import drabefen.kpsystem.rule.guard.UnitGuard;
import drabefen.psystem.multiset.Environment;
import drabefen.psystem.multiset.IMultiSet;
import drabefen.psystem.multiset.IRuleMultiSet;
import drabefen.psystem.multiset.InstanceRuleMultiSet;
import drabefen.psystem.multiset.MultiSet;
import drabefen.psystem.multiset.RuleMultiSet;
import drabefen.psystem.multiset.TargetedRuleMultiSet;
import drabefen.psystem.rule.IRuleLeftHandSide;
import drabefen.psystem.rule.IRuleRightHandSide;
import drabefen.psystem.rule.RuleLeftHandSide;
import drabefen.psystem.rule.RuleRightHandSide;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;

/**
 * One instance serves one tree: the methods move the stream given to the constructor forward as
 * they match, and a second kPsystem call starts a new, empty system in pSystem rather than adding
 * to the one already built.
 */
public class drabeFenTreeGrammar extends TreeParser {
    /**
     * Indexed by token type, so entry i names type i; for example entry 29 is "IDENT", matching
     * IDENT = 29 below. Entries 0 to 3 are the runtime's own invalid, end-of-rule, DOWN and UP
     * types. getTokenNames hands this array to the base recognizer, which uses it to name tokens
     * when it reports errors.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "AND", "ARBITRARY", "ARBITRARY_EXECUTION", "ARROW", "ATLS", "ATMS", "ATRS", "ATS", "COLON", "COMMENT", "DET_CHOICE_EXECUTION", "DIGIT", "DISSOLUTION", "DOT", "DOUBLE_OR", "ENV", "ENVIRONMENT", "EQUAL", "EXECUTION_BLOCK", "EXECUTION_STRATEGY", "EXHAUSTIVE", "EXHAUSTIVE_EXECUTION", "GREATER_OR_EQUAL", "GREATER_THAN", "GUARD", "IDENT", "ILLEGAL", "KPSYSTEM", "LBRACE", "LBRACK", "LESS_OR_EQUAL", "LESS_THAN", "LETTER", "LETTER_DIGIT_UNDERSCORE", "LINE_COMMENT", "LINK", "LINK_SET", "LOGICAL_CONJUNCTION", "LOGICAL_DISJUNCTION", "LOGICAL_NEGATION", "LPAREN", "MEMBRANE_CREATION", "MEMBRANE_DISSOLUTION", "MEMBRANE_DIVISION", "MEMBRANE_TYPE", "MINUS", "MULTISET_INSTANCE", "MULTISET_LINK", "MULTISET_UNIT", "MULTISET_UNIT_RHS", "MULTISET_VALUE", "NON_DET_CHOICE_EXECUTION", "NOT", "NOT_EQUAL", "NUMBER", "OBJECT", "OPTIONAL", "OR", "PLUS", "RBRACE", "RBRACK", "REWRITE_COMMUNICATION_RHS", "RPAREN", "RULE", "RULES", "RULE_LHS", "RULE_RHS", "RULE_SET", "SEQUENTIAL_EXECUTION", "TERM", "WS"
    };
    /**
     * These type numbers must match the types carried by the tree nodes, since every lookahead
     * test compares them.
     */
    public static final int EOF=-1;
    /**
     * Several lookahead tests compare ranges of these numbers, so renumbering changes what they
     * accept: andBoolExpression accepts LOGICAL_DISJUNCTION..LOGICAL_NEGATION (42..43), term
     * accepts GREATER_OR_EQUAL..GREATER_THAN (26..27) and LESS_OR_EQUAL..LESS_THAN (34..35), and
     * kPsystem accepts MULTISET_INSTANCE..MULTISET_LINK (50..51). The FOLLOW bit sets at the end
     * of the class also hold these numbers.
     */
    public static final int AND=4;
    public static final int ARBITRARY=5;
    public static final int ARBITRARY_EXECUTION=6;
    public static final int ARROW=7;
    public static final int ATLS=8;
    public static final int ATMS=9;
    public static final int ATRS=10;
    public static final int ATS=11;
    public static final int COLON=12;
    public static final int COMMENT=13;
    public static final int DET_CHOICE_EXECUTION=14;
    public static final int DIGIT=15;
    public static final int DISSOLUTION=16;
    public static final int DOT=17;
    public static final int DOUBLE_OR=18;
    public static final int ENV=19;
    public static final int ENVIRONMENT=20;
    public static final int EQUAL=21;
    public static final int EXECUTION_BLOCK=22;
    public static final int EXECUTION_STRATEGY=23;
    public static final int EXHAUSTIVE=24;
    public static final int EXHAUSTIVE_EXECUTION=25;
    public static final int GREATER_OR_EQUAL=26;
    public static final int GREATER_THAN=27;
    public static final int GUARD=28;
    public static final int IDENT=29;
    public static final int ILLEGAL=30;
    public static final int KPSYSTEM=31;
    public static final int LBRACE=32;
    public static final int LBRACK=33;
    public static final int LESS_OR_EQUAL=34;
    public static final int LESS_THAN=35;
    public static final int LETTER=36;
    public static final int LETTER_DIGIT_UNDERSCORE=37;
    public static final int LINE_COMMENT=38;
    public static final int LINK=39;
    public static final int LINK_SET=40;
    public static final int LOGICAL_CONJUNCTION=41;
    public static final int LOGICAL_DISJUNCTION=42;
    public static final int LOGICAL_NEGATION=43;
    public static final int LPAREN=44;
    public static final int MEMBRANE_CREATION=45;
    public static final int MEMBRANE_DISSOLUTION=46;
    public static final int MEMBRANE_DIVISION=47;
    public static final int MEMBRANE_TYPE=48;
    public static final int MINUS=49;
    public static final int MULTISET_INSTANCE=50;
    public static final int MULTISET_LINK=51;
    public static final int MULTISET_UNIT=52;
    public static final int MULTISET_UNIT_RHS=53;
    public static final int MULTISET_VALUE=54;
    public static final int NON_DET_CHOICE_EXECUTION=55;
    public static final int NOT=56;
    public static final int NOT_EQUAL=57;
    public static final int NUMBER=58;
    public static final int OBJECT=59;
    public static final int OPTIONAL=60;
    public static final int OR=61;
    public static final int PLUS=62;
    public static final int RBRACE=63;
    public static final int RBRACK=64;
    public static final int REWRITE_COMMUNICATION_RHS=65;
    public static final int RPAREN=66;
    public static final int RULE=67;
    public static final int RULES=68;
    public static final int RULE_LHS=69;
    public static final int RULE_RHS=70;
    public static final int RULE_SET=71;
    public static final int SEQUENTIAL_EXECUTION=72;
    public static final int TERM=73;
    public static final int WS=74;

    // delegates
    public TreeParser[] getDelegates() {
        // No other tree parsers take part in this one, so the array is empty; a new array is made
        // on each call.
        return new TreeParser[] {};
    }

    public drabeFenTreeGrammar(TreeNodeStream input) {
        // A new RecognizerSharedState holds the follow-set stack that pushFollow and state._fsp
        // work on, along with the runtime's error-recovery flags.
        this(input, new RecognizerSharedState());
        
    }
    public drabeFenTreeGrammar(TreeNodeStream input, RecognizerSharedState state) {
        // Passing in a state lets this parser share the follow stack and error flags with another
        // recognizer.
        super(input, state);
    }
    

    public String[] getTokenNames() { return drabeFenTreeGrammar.tokenNames; }
    public String getGrammarFileName() { return "D:\\My Documents\\Research Projects\\MuVeT\\kP System\\Implementation\\Project Files\\kPLingua\\src\\kplingua\\input\\parsing\\grammar\\kPLinguaTreeGrammar.g"; }


    /**
     * Null until kPsystem runs. multisetInstance, link and ruleSet all dereference it, so calling
     * any of them, or anything that reaches them, before kPsystem throws a NullPointerException.
     */
    private KernelPsystem pSystem;

    /** True while the instances of a division or creation rule are read. */
    private boolean ruleInstances;

    public KernelPsystem getPsystem()
    {
    	// Returns the system built by the most recent kPsystem call, including a partly built one
    	// if errors were recovered, and null if kPsystem has not run.
    	return pSystem;
    }


    // $ANTLR start "kPsystem"
    public final void kPsystem() throws RecognitionException {
        // The system is created before the try, so a recognition error inside still leaves
        // getPsystem returning the membranes, types and links read up to that point.
        pSystem = new KernelPsystem();
        	
        try {
            {
            // The root of the tree must be a KPSYSTEM node; its children are the statements.
            match(input,KPSYSTEM,FOLLOW_KPSYSTEM_in_kPsystem59); 

            // A KPSYSTEM node with no children has no DOWN after it, so an empty description skips
            // the loop and leaves pSystem an empty system.
            if ( input.LA(1)==Token.DOWN ) {
                match(input, Token.DOWN, null); 
                // Zero or more statements: the loop runs while the next child is one of the three
                // statement roots and stops at anything else, which then has to be the closing UP.
                loop1:
                do {
                    int alt1=2;
                    int LA1_0 = input.LA(1);

                    // MULTISET_INSTANCE..MULTISET_LINK spans types 50..51; with RULE_SET (71)
                    // these are the three statement kinds. Statements are handled in tree order.
                    if ( ((LA1_0>=MULTISET_INSTANCE && LA1_0<=MULTISET_LINK)||LA1_0==RULE_SET) ) {
                        alt1=1;
                    }


                    switch (alt1) {
                	case 1 :
                	    {
                	    // pushFollow records which token types may come after the statement so
                	    // error recovery can resynchronise; the state._fsp decrement after the
                	    // call pops that entry again. The same pair surrounds every rule call in
                	    // this class.
                	    pushFollow(FOLLOW_statement_in_kPsystem61);
                	    statement();

                	    state._fsp--;


                	    }
                	    break;

                	default :
                	    break loop1;
                    }
                } while (true);


                // Matching UP checks that every child of KPSYSTEM was consumed; a leftover child
                // of another type fails here and is handled by the catch below.
                match(input, Token.UP, null); 
            }

            }

        }
        catch (RecognitionException re) {
            // Errors are reported and then recovered by skipping input rather than rethrown, so
            // kPsystem returns normally even when the tree did not match. Every method in the
            // class handles RecognitionException the same way.
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "kPsystem"


    // $ANTLR start "statement"
    public final void statement() throws RecognitionException {
        try {
            int alt2=3;
            // The choice is made on the root type of the next subtree alone. kPsystem only calls
            // statement for the three types handled here, so the NoViableAltException branch is
            // reached only when statement is called from elsewhere.
            switch ( input.LA(1) ) {
            case MULTISET_INSTANCE:
                {
                alt2=1;
                }
                break;
            case MULTISET_LINK:
                {
                alt2=2;
                }
                break;
            case RULE_SET:
                {
                alt2=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 2, 0, input);

                throw nvae;
            }

            switch (alt2) {
                case 1 :
                    {
                    pushFollow(FOLLOW_multisetInstance_in_statement76);
                    multisetInstance();

                    state._fsp--;


                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_multisetLink_in_statement81);
                    multisetLink();

                    state._fsp--;


                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_ruleSet_in_statement86);
                    ruleSet();

                    state._fsp--;


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "statement"


    // $ANTLR start "multisetInstance"
    public final KernelMembrane multisetInstance() throws RecognitionException {
        // Stays null if matching fails before the membrane is built; the caller then receives
        // null.
        KernelMembrane result =  null;

        String type = "";

        // The label is optional in the tree, so "" is the value a membrane gets when none is
        // given.
        String label = "";

        IMultiSet multiSet = null;


        try {
            {
            match(input,MULTISET_INSTANCE,FOLLOW_MULTISET_INSTANCE_in_multisetInstance115); 

            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_membraneType_in_multisetInstance117);
            // The first child must be a MEMBRANE_TYPE subtree, whose text names the membrane type.
            type=membraneType();

            state._fsp--;

            int alt3=2;
            int LA3_0 = input.LA(1);

            // A label is present when the next child is an IDENT or a NUMBER; otherwise the next
            // child has to be the MULTISET_VALUE.
            if ( (LA3_0==IDENT||LA3_0==NUMBER) ) {
                alt3=1;
            }
            switch (alt3) {
                case 1 :
                    {
                    pushFollow(FOLLOW_text_in_multisetInstance122);
                    label=text();

                    state._fsp--;


                    }
                    break;

            }

            pushFollow(FOLLOW_multisetValue_in_multisetInstance128);
            // The multiset is read after the label, because the tree holds the type, then the
            // optional label, then the objects.
            multiSet=multisetValue();

            state._fsp--;


            match(input, Token.UP, null); 
            KernelMembraneType membraneType = null;

                	// Membrane types are shared by name: the first instance of a name creates its
                	// KernelMembraneType and stores it in the system's type map, and every later
                	// instance or rule-set lookup with that name gets the same object. For
                	// example, two instances of type "C" end up with one KernelMembraneType "C".
                	if (pSystem.GetMembranesTypes().containsKey(type))
                		membraneType = pSystem.GetMembranesTypes().get(type);
                	else
                	{
                		membraneType = new KernelMembraneType(type);
                		pSystem.GetMembranesTypes().put(type, membraneType);
                	}

                	// label stays "" when the optional text child is absent. The instances of a
                	// division or creation rule are made when the rule runs, so they are not
                	// membranes of the system.
                	result = new KernelMembrane(membraneType, label, multiSet);
                	if (!ruleInstances)
                		pSystem.addMembrane(result);
                

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "multisetInstance"


    // $ANTLR start "membraneType"
    public final String membraneType() throws RecognitionException {
        // Returns the text of the single IDENT or NUMBER under MEMBRANE_TYPE, or null if the match
        // fails before the assignment below.
        String result =  null;

        String t = null;


        try {
            {
            match(input,MEMBRANE_TYPE,FOLLOW_MEMBRANE_TYPE_in_membraneType148); 

            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_text_in_membraneType150);
            t=text();

            state._fsp--;


            match(input, Token.UP, null); 

            		result = t;
            	

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "membraneType"


    // $ANTLR start "multisetValue"
    public final IMultiSet multisetValue() throws RecognitionException {
        IMultiSet result =  null;

         // The multiset is made before the try, so the caller receives a MultiSet even when the
         // node has no children or an error is recovered part way through.
         result = new MultiSet(); 
        try {
            {
            match(input,MULTISET_VALUE,FOLLOW_MULTISET_VALUE_in_multisetValue176); 

            // A MULTISET_VALUE with no children has no DOWN, so an instance with no objects gets
            // an empty multiset.
            if ( input.LA(1)==Token.DOWN ) {
                match(input, Token.DOWN, null); 
                loop4:
                do {
                    int alt4=2;
                    int LA4_0 = input.LA(1);

                    if ( (LA4_0==MULTISET_UNIT) ) {
                        alt4=1;
                    }


                    switch (alt4) {
                	case 1 :
                	    {
                	    pushFollow(FOLLOW_multisetUnit_in_multisetValue178);
                	    // multisetUnit writes each object into this same multiset rather than
                	    // returning a value, so all units of the instance collect in one MultiSet.
                	    multisetUnit(result);

                	    state._fsp--;


                	    }
                	    break;

                	default :
                	    break loop4;
                    }
                } while (true);


                match(input, Token.UP, null); 
            }

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "multisetValue"


    // $ANTLR start "multisetUnit"
    public final void multisetUnit(IMultiSet targetMultiSet) throws RecognitionException {
        CommonTree NUMBER5=null;
        CommonTree IDENT6=null;


        // Defaults to 1 when the unit has no NUMBER child: a unit of "a" alone puts ("a", 1), and
        // one of "3" and "a" puts ("a", 3).
        long multiplicity = 1;
        String object = "";
        try {
            {
            match(input,MULTISET_UNIT,FOLLOW_MULTISET_UNIT_in_multisetUnit207); 

            match(input, Token.DOWN, null); 
            int alt5=2;
            int LA5_0 = input.LA(1);

            if ( (LA5_0==NUMBER) ) {
                alt5=1;
            }
            switch (alt5) {
                case 1 :
                    {
                    NUMBER5=(CommonTree)match(input,NUMBER,FOLLOW_NUMBER_in_multisetUnit210); 
                    // A NUMBER text that Long.parseLong cannot read, such as one above
                    // Long.MAX_VALUE, throws NumberFormatException; that is not a
                    // RecognitionException, so the catch below does not take it and it leaves the
                    // whole parse.
                    multiplicity = Long.parseLong(NUMBER5.getText());

                    }
                    break;

            }

            // The object name must be an IDENT; a NUMBER here cannot stand for an object.
            IDENT6=(CommonTree)match(input,IDENT,FOLLOW_IDENT_in_multisetUnit216); 
            object = IDENT6.getText();

            match(input, Token.UP, null); 

            		// The put comes last, after the closing UP, so it runs only when the whole
            		// unit matched; a recognition error before it leaves the target multiset
            		// unchanged.
            		targetMultiSet.put(object, multiplicity);
            	

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "multisetUnit"


    // $ANTLR start "multisetLink"
    public final void multisetLink() throws RecognitionException {
        try {
            {
            match(input,MULTISET_LINK,FOLLOW_MULTISET_LINK_in_multisetLink231); 

            match(input, Token.DOWN, null); 
            // Counts the LINK children read, so the loop can demand at least one.
            int cnt6=0;
            loop6:
            do {
                int alt6=2;
                int LA6_0 = input.LA(1);

                if ( (LA6_0==LINK) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_link_in_multisetLink233);
            	    link();

            	    state._fsp--;


            	    }
            	    break;

            	default :
            	    // A MULTISET_LINK node with no LINK child throws EarlyExitException, which the
            	    // catch below reports; with one or more, the loop ends at the first child that
            	    // is not a LINK.
            	    if ( cnt6 >= 1 ) break loop6;
            	    EarlyExitException eee =
            	        new EarlyExitException(6, input);
            	    throw eee;
                }
                cnt6++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "multisetLink"


    // $ANTLR start "link"
    public final void link() throws RecognitionException {
        // Each end of the link is either a membrane built from an instance written in place or one
        // looked up by its label.
        KernelMembrane first = null;
        KernelMembrane second = null;
        try {
            int alt7=4;
            // All four forms start with a LINK node, so one token of lookahead cannot tell them
            // apart; the DFA below looks further into the subtree to see whether each end is a
            // MULTISET_INSTANCE or an IDENT or NUMBER label. It returns 1 for instance and
            // instance, 2 for instance and label, 3 for label and instance, and 4 for two labels.
            alt7 = dfa7.predict(input);
            switch (alt7) {
                case 1 :
                    {
                    match(input,LINK,FOLLOW_LINK_in_link248); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_multisetInstance_in_link250);
                    // Each multisetInstance call registers its membrane, and on first use its
                    // type, in pSystem as a side effect. Every instance written inside a link
                    // therefore becomes a membrane of the system; a text end names the membrane
                    // with that label.
                    first = multisetInstance();

                    state._fsp--;

                    pushFollow(FOLLOW_multisetInstance_in_link252);
                    second = multisetInstance();

                    state._fsp--;


                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    match(input,LINK,FOLLOW_LINK_in_link260); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_multisetInstance_in_link262);
                    first = multisetInstance();

                    state._fsp--;

                    pushFollow(FOLLOW_text_in_link264);
                    // The label is looked up when this end is reached in the walk, so it can name
                    // a membrane from an earlier statement or the instance just read as the first
                    // end of this same link.
                    second = pSystem.GetMembraneByLabel(text());

                    state._fsp--;


                    match(input, Token.UP, null); 

                    }
                    break;
                case 3 :
                    {
                    match(input,LINK,FOLLOW_LINK_in_link271); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_text_in_link273);
                    // Here the label is looked up before the second end's instance is built, so it
                    // cannot name that instance.
                    first = pSystem.GetMembraneByLabel(text());

                    state._fsp--;

                    pushFollow(FOLLOW_multisetInstance_in_link275);
                    second = multisetInstance();

                    state._fsp--;


                    match(input, Token.UP, null); 

                    }
                    break;
                case 4 :
                    {
                    match(input,LINK,FOLLOW_LINK_in_link282); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_text_in_link284);
                    first = pSystem.GetMembraneByLabel(text());

                    state._fsp--;

                    pushFollow(FOLLOW_text_in_link286);
                    second = pSystem.GetMembraneByLabel(text());

                    state._fsp--;


                    match(input, Token.UP, null); 

                    }
                    break;

            }
            // The first link makes the system's membrane structure.
            if (pSystem.GetMembraneStructure() == null)
                pSystem.addMembraneStructure(new KernelMembraneStructure());
            // Each LINK adds exactly one relation, with its ends in the order written. A
            // recognition error inside the switch jumps to the catch and skips this line, so that
            // link adds no relation.
            pSystem.GetMembraneStructure().add(new KernelMembraneRelation(first, second));
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "link"


    // $ANTLR start "ruleSet"
    public final void ruleSet() throws RecognitionException {
        // Defaults to "" and is overwritten by the MEMBRANE_TYPE child, which must come first.
        String membraneType =  "";

        String membraneTypeA = null;

        Collection<IKernelRule> rules = null;

        IExecutionStrategy execStrategy = null;

        Collection<IKernelRule> rulesA = null;

        IExecutionStrategy executionStrategyA = null;


        try {
            {
            match(input,RULE_SET,FOLLOW_RULE_SET_in_ruleSet312); 

            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_membraneType_in_ruleSet314);
            membraneTypeA=membraneType();

            state._fsp--;

            membraneType =  membraneTypeA;
            pushFollow(FOLLOW_rules_in_ruleSet318);
            // rules requires at least one RULE child, so a rule set always needs at least one rule
            // to be read without an error.
            rulesA=rules();

            state._fsp--;

            rules =  rulesA;
            int alt8=2;
            int LA8_0 = input.LA(1);

            // The execution strategy is optional and, when present, comes after the rules.
            if ( (LA8_0==EXECUTION_STRATEGY) ) {
                alt8=1;
            }
            switch (alt8) {
                case 1 :
                    {
                    pushFollow(FOLLOW_executionStrategy_in_ruleSet323);
                    executionStrategyA=executionStrategy();

                    state._fsp--;

                    execStrategy =  executionStrategyA;

                    }
                    break;

            }


            // A rule set that comes before every instance of its type registers the type, which
            // those instances then share. execStrategy stays null when there is no
            // EXECUTION_STRATEGY child, and KernelRuleSet receives that null.
            match(input, Token.UP, null); 
            pSystem.addMembraneType(new KernelMembraneType(membraneType));
            // The type is looked up again by the same name string, and the rule set is attached to
            // whatever object the type map holds for that name at this point.
            pSystem.GetMembranesTypes().get(membraneType).setRuleSet(new KernelRuleSet(rules, execStrategy));
            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return ;
    }
    // $ANTLR end "ruleSet"


    // $ANTLR start "rules"
    public final Collection<IKernelRule> rules() throws RecognitionException {
        Collection<IKernelRule> result =  null;

        IKernelRule r = null;


         // The list is made before the try, so the caller receives a list even after a recovered
         // error; rules are added in tree order.
         result = new ArrayList<IKernelRule>(); 
        try {
            {
            match(input,RULES,FOLLOW_RULES_in_rules351); 

            match(input, Token.DOWN, null); 
            int cnt9=0;
            loop9:
            do {
                int alt9=2;
                int LA9_0 = input.LA(1);

                if ( (LA9_0==RULE) ) {
                    alt9=1;
                }


                switch (alt9) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_rule_in_rules358);
            	    r=rule();

            	    state._fsp--;

            	     // Each rule is appended as soon as it returns, so the list order is the order
            	     // of the RULE children.
            	     result.add(r); 

            	    }
            	    break;

            	default :
            	    // A RULES node with no RULE child throws EarlyExitException here.
            	    if ( cnt9 >= 1 ) break loop9;
            	    EarlyExitException eee =
            	        new EarlyExitException(9, input);
            	    throw eee;
                }
                cnt9++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "rules"


    // $ANTLR start "rule"
    public final IKernelRule rule() throws RecognitionException {
        IKernelRule result =  null;

        // The label defaults to "" when the optional text child is missing.
        String label = "";

        // Stays null for a rule without a GUARD child, and that null is what setGuard receives.
        IGuard guard = null;

        IGuard guardA = null;

        IRuleLeftHandSide lhsA = null;

        IKernelRule rhsA = null;

        String textA = null;


        try {
            {
            match(input,RULE,FOLLOW_RULE_in_rule386); 

            match(input, Token.DOWN, null); 
            int alt10=2;
            int LA10_0 = input.LA(1);

            // The children come in a fixed order: an optional label, an optional guard, then the
            // left and right sides; each optional one is taken only if the next node has its type.
            if ( (LA10_0==IDENT||LA10_0==NUMBER) ) {
                alt10=1;
            }
            switch (alt10) {
                case 1 :
                    {
                    pushFollow(FOLLOW_text_in_rule389);
                    textA=text();

                    state._fsp--;

                    label = textA;

                    }
                    break;

            }

            int alt11=2;
            int LA11_0 = input.LA(1);

            if ( (LA11_0==GUARD) ) {
                alt11=1;
            }
            switch (alt11) {
                case 1 :
                    {
                    pushFollow(FOLLOW_guard_in_rule400);
                    guardA=guard();

                    state._fsp--;

                    guard = guardA;

                    }
                    break;

            }

            pushFollow(FOLLOW_lhs_in_rule410);
            // The left side is read first, in tree order, but only kept in lhsA until the rule
            // object exists.
            lhsA=lhs();

            state._fsp--;

            pushFollow(FOLLOW_rhs_in_rule416);
            rhsA=rhs();

            state._fsp--;

            // The right side decides the rule's concrete class, so the rule object is the one rhs
            // returned, and its label, guard and left side are filled in afterwards. For a right
            // side of ENVIRONMENT, for example, the result is a KernelRewritingCommunicationRule
            // that then gets its label, guard and left side set here.
            result = rhsA; result.setLabel(label); result.setGuard(guard); result.setLeftHandSide(lhsA);

            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "rule"


    // $ANTLR start "guard"
    public final IGuard guard() throws RecognitionException {
        // The GUARD node has exactly one child, which must be a LOGICAL_DISJUNCTION subtree; the
        // result is that disjunction typed as IGuard.
        IGuard result =  null;

        OrJoinedGuard expr = null;


        try {
            {
            match(input,GUARD,FOLLOW_GUARD_in_guard440); 

            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_orBoolExpression_in_guard442);
            expr=orBoolExpression();

            state._fsp--;



            		result = expr;
            	

            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "guard"


    // $ANTLR start "orBoolExpression"
    public final OrJoinedGuard orBoolExpression() throws RecognitionException {
        OrJoinedGuard result =  null;

        AndJoinedGuard andGuard = null;


         // The disjunction object is made before the try, so the caller receives one even if
         // matching fails part way through.
         result = new OrJoinedGuard(); 
        try {
            {
            match(input,LOGICAL_DISJUNCTION,FOLLOW_LOGICAL_DISJUNCTION_in_orBoolExpression469); 

            match(input, Token.DOWN, null); 
            int cnt12=0;
            loop12:
            do {
                int alt12=2;
                int LA12_0 = input.LA(1);

                // Every child of a disjunction must be a LOGICAL_CONJUNCTION, even when it holds a
                // single term. For example, the tree LOGICAL_DISJUNCTION(LOGICAL_CONJUNCTION(TERM
                // x, TERM y), LOGICAL_CONJUNCTION(TERM z)) becomes an OrJoinedGuard of two
                // AndJoinedGuards, the first with x and y and the second with z.
                if ( (LA12_0==LOGICAL_CONJUNCTION) ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_andBoolExpression_in_orBoolExpression472);
            	    andGuard=andBoolExpression();

            	    state._fsp--;


            	    		result.addGuard(andGuard);
            	    	

            	    }
            	    break;

            	default :
            	    // A disjunction with no conjunction child throws EarlyExitException.
            	    if ( cnt12 >= 1 ) break loop12;
            	    EarlyExitException eee =
            	        new EarlyExitException(12, input);
            	    throw eee;
                }
                cnt12++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "orBoolExpression"


    // $ANTLR start "andBoolExpression"
    public final AndJoinedGuard andBoolExpression() throws RecognitionException {
        AndJoinedGuard result =  null;

        IGuard termGuard = null;


         // Made before the try, so the caller receives a conjunction even after a recovered error.
         result = new AndJoinedGuard(); 
        try {
            {
            match(input,LOGICAL_CONJUNCTION,FOLLOW_LOGICAL_CONJUNCTION_in_andBoolExpression500); 

            match(input, Token.DOWN, null); 
            int cnt13=0;
            loop13:
            do {
                int alt13=2;
                int LA13_0 = input.LA(1);

                // The accepted types are LOGICAL_DISJUNCTION, LOGICAL_NEGATION and TERM; a
                // conjunction cannot hold another conjunction directly, only through a nested
                // disjunction.
                if ( ((LA13_0>=LOGICAL_DISJUNCTION && LA13_0<=LOGICAL_NEGATION)||LA13_0==TERM) ) {
                    alt13=1;
                }


                switch (alt13) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_term_in_andBoolExpression503);
            	    termGuard=term();

            	    state._fsp--;


            	    		// Terms are added in tree order.
            	    		result.addGuard(termGuard);
            	    	

            	    }
            	    break;

            	default :
            	    if ( cnt13 >= 1 ) break loop13;
            	    EarlyExitException eee =
            	        new EarlyExitException(13, input);
            	    throw eee;
                }
                cnt13++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "andBoolExpression"


    // $ANTLR start "term"
    public final IGuard term() throws RecognitionException {
        IGuard result =  null;

        CommonTree NUMBER15=null;
        CommonTree IDENT16=null;
        IGuard t = null;

        OrJoinedGuard orBoolExpression4 = null;


         // When a TERM has no operator child the guard compares with EQUAL, and when its unit has
         // no NUMBER the multiplicity is 1. So TERM(MULTISET_UNIT(IDENT a)) becomes
         // UnitGuard(EQUAL, "a", 1).
         GuardOperatorTypes operator = GuardOperatorTypes.EQUAL; 
        	long multiplicity = 1;
        	String object = "";
        	// Marks that the TERM branch was taken; the unit guard is built from the collected
        	// values only after the switch.
        	boolean isUnitGuard = false;
        try {
            int alt18=3;
            switch ( input.LA(1) ) {
            case TERM:
                {
                alt18=1;
                }
                break;
            case LOGICAL_NEGATION:
                {
                alt18=2;
                }
                break;
            case LOGICAL_DISJUNCTION:
                {
                alt18=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);

                throw nvae;
            }

            switch (alt18) {
                case 1 :
                    {
                    match(input,TERM,FOLLOW_TERM_in_term537); 
                    isUnitGuard = true;

                    match(input, Token.DOWN, null); 
                    int alt14=2;
                    int LA14_0 = input.LA(1);

                    // These are the six comparison types that operator handles: EQUAL, the two
                    // GREATER types, the two LESS types and NOT_EQUAL.
                    if ( (LA14_0==EQUAL||(LA14_0>=GREATER_OR_EQUAL && LA14_0<=GREATER_THAN)||(LA14_0>=LESS_OR_EQUAL && LA14_0<=LESS_THAN)||LA14_0==NOT_EQUAL) ) {
                        alt14=1;
                    }
                    switch (alt14) {
                        case 1 :
                            {
                            pushFollow(FOLLOW_operator_in_term542);
                            operator = operator();

                            state._fsp--;


                            }
                            break;

                    }

                    // The MULTISET_UNIT inside a TERM is matched here rather than through
                    // multisetUnit, because its object and multiplicity go into the guard, not
                    // into a multiset.
                    match(input,MULTISET_UNIT,FOLLOW_MULTISET_UNIT_in_term552); 

                    match(input, Token.DOWN, null); 
                    int alt15=2;
                    int LA15_0 = input.LA(1);

                    if ( (LA15_0==NUMBER) ) {
                        alt15=1;
                    }
                    switch (alt15) {
                        case 1 :
                            {
                            NUMBER15=(CommonTree)match(input,NUMBER,FOLLOW_NUMBER_in_term555); 
                            multiplicity = Long.parseLong(NUMBER15.getText());

                            }
                            break;

                    }

                    IDENT16=(CommonTree)match(input,IDENT,FOLLOW_IDENT_in_term561); 
                    object = IDENT16.getText();

                    // Two UPs: the first closes the MULTISET_UNIT, the second closes the TERM.
                    match(input, Token.UP, null); 

                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    match(input,LOGICAL_NEGATION,FOLLOW_LOGICAL_NEGATION_in_term571); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_term_in_term577);
                    // The negated child is itself a term, so a double negation becomes a NotGuard
                    // around a NotGuard.
                    t=term();

                    state._fsp--;


                    result = new NotGuard(t);

                    match(input, Token.UP, null); 

                    }
                    break;
                case 3 :
                    {
                    // A disjunction can stand as a term, which is how a parenthesised group inside
                    // a conjunction is read.
                    pushFollow(FOLLOW_orBoolExpression_in_term585);
                    orBoolExpression4=orBoolExpression();

                    state._fsp--;

                    result = orBoolExpression4;

                    }
                    break;

            }
            // Only the TERM branch sets isUnitGuard. For TERM(GREATER_THAN, MULTISET_UNIT(NUMBER
            // 2, IDENT b)) this gives UnitGuard(GREATER_THAN, "b", 2). An error inside that branch
            // jumps to the catch past this line, so the result stays null.
            if (isUnitGuard)
            			result = new UnitGuard(operator, object, multiplicity);
            	
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "term"


    // $ANTLR start "operator"
    public final GuardOperatorTypes operator() throws RecognitionException {
        GuardOperatorTypes result =  null;

        try {
            int alt19=6;
            // term calls operator only after seeing one of these six types, so the
            // NoViableAltException branch is reached only by calling operator directly.
            switch ( input.LA(1) ) {
            case EQUAL:
                {
                alt19=1;
                }
                break;
            case NOT_EQUAL:
                {
                alt19=2;
                }
                break;
            case GREATER_THAN:
                {
                alt19=3;
                }
                break;
            case LESS_THAN:
                {
                alt19=4;
                }
                break;
            case GREATER_OR_EQUAL:
                {
                alt19=5;
                }
                break;
            case LESS_OR_EQUAL:
                {
                alt19=6;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);

                throw nvae;
            }

            switch (alt19) {
                case 1 :
                    {
                    match(input,EQUAL,FOLLOW_EQUAL_in_operator602); 
                    result = GuardOperatorTypes.EQUAL;

                    }
                    break;
                case 2 :
                    {
                    match(input,NOT_EQUAL,FOLLOW_NOT_EQUAL_in_operator609); 
                    result = GuardOperatorTypes.NOT_EQUAL;

                    }
                    break;
                case 3 :
                    {
                    match(input,GREATER_THAN,FOLLOW_GREATER_THAN_in_operator616); 
                    result = GuardOperatorTypes.GREATER_THAN;

                    }
                    break;
                case 4 :
                    {
                    match(input,LESS_THAN,FOLLOW_LESS_THAN_in_operator623); 
                    result = GuardOperatorTypes.LESS_THAN;

                    }
                    break;
                case 5 :
                    {
                    match(input,GREATER_OR_EQUAL,FOLLOW_GREATER_OR_EQUAL_in_operator630); 
                    // The token GREATER_OR_EQUAL maps to GuardOperatorTypes.GREATER_OR_EQUAL_THAN,
                    // and LESS_OR_EQUAL maps to LESS_OR_EQUAL_THAN in the same way.
                    result = GuardOperatorTypes.GREATER_OR_EQUAL_THAN;

                    }
                    break;
                case 6 :
                    {
                    match(input,LESS_OR_EQUAL,FOLLOW_LESS_OR_EQUAL_in_operator637); 
                    result = GuardOperatorTypes.LESS_OR_EQUAL_THAN;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "operator"


    // $ANTLR start "lhs"
    public final IRuleLeftHandSide lhs() throws RecognitionException {
        IRuleLeftHandSide result =  null;

         // One multiset collects every unit of the left side before it is wrapped.
         IMultiSet multiSet = new MultiSet();
        		IRuleMultiSet ruleMultiSet = null;
        try {
            int alt21=2;
            int LA21_0 = input.LA(1);

            // The left side is either a RULE_LHS with units or a bare ENVIRONMENT node; anything
            // else throws NoViableAltException.
            if ( (LA21_0==RULE_LHS) ) {
                alt21=1;
            }
            else if ( (LA21_0==ENVIRONMENT) ) {
                alt21=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 19, 0, input);

                throw nvae;
            }
            switch (alt21) {
                case 1 :
                    {
                    match(input,RULE_LHS,FOLLOW_RULE_LHS_in_lhs668); 

                    match(input, Token.DOWN, null); 
                    int cnt20=0;
                    loop20:
                    do {
                        int alt20=2;
                        int LA20_0 = input.LA(1);

                        if ( (LA20_0==MULTISET_UNIT) ) {
                            alt20=1;
                        }


                        switch (alt20) {
                    	case 1 :
                    	    {
                    	    pushFollow(FOLLOW_multisetUnit_in_lhs670);
                    	    // Each unit adds into the shared multiSet, so the units "a" and "2 b"
                    	    // give a multiset with a counted once and b twice.
                    	    multisetUnit(multiSet);

                    	    state._fsp--;


                    	    }
                    	    break;

                    	default :
                    	    // A RULE_LHS with no unit throws EarlyExitException, so it needs at
                    	    // least one unit.
                    	    if ( cnt20 >= 1 ) break loop20;
                    	    EarlyExitException eee =
                    	        new EarlyExitException(18, input);
                    	    throw eee;
                        }
                        cnt20++;
                    } while (true);


                    		ruleMultiSet = new RuleMultiSet(multiSet);
                    	

                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    // ENVIRONMENT is a leaf here, so there is no DOWN or UP to match.
                    match(input,ENVIRONMENT,FOLLOW_ENVIRONMENT_in_lhs681); 
                    ruleMultiSet = new Environment();

                    }
                    break;

            }
            // Skipped when an error was caught above, in which case the caller receives null.
            result = new RuleLeftHandSide(ruleMultiSet);
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "lhs"


    // $ANTLR start "rhs"
    public final IKernelRule rhs() throws RecognitionException {
        IKernelRule result =  null;

        IRuleRightHandSide rewriteCommunicateRhs5 = null;

        IKernelRule membraneDivisionCreationRhs6 = null;


        try {
            int alt22=4;
            int LA22_0 = input.LA(1);

            if ( (LA22_0==RULE_RHS) ) {
                // All three RULE_RHS forms start with the same node, so the choice needs three
                // tokens of lookahead: RULE_RHS, then DOWN, then the type of the first child. A
                // RULE_RHS with no children, or with an unknown first child, throws
                // NoViableAltException.
                switch ( input.LA(2) ) {
                case DOWN:
                    {
                    switch ( input.LA(3) ) {
                    case REWRITE_COMMUNICATION_RHS:
                        {
                        alt22=1;
                        }
                        break;
                    case MEMBRANE_CREATION:
                    // Creation and division share one branch; membraneDivisionCreationRhs makes
                    // the final choice between them.
                    case MEMBRANE_DIVISION:
                        {
                        alt22=2;
                        }
                        break;
                    case MEMBRANE_DISSOLUTION:
                        {
                        alt22=3;
                        }
                        break;
                    default:
                        NoViableAltException nvae =
                            new NoViableAltException("", 20, 3, input);

                        throw nvae;
                    }

                    }
                    break;
                default:
                    NoViableAltException nvae =
                        new NoViableAltException("", 20, 1, input);

                    throw nvae;
                }

            }
            else if ( (LA22_0==ENVIRONMENT) ) {
                alt22=4;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 20, 0, input);

                throw nvae;
            }
            switch (alt22) {
                case 1 :
                    {
                    match(input,RULE_RHS,FOLLOW_RULE_RHS_in_rhs700); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_rewriteCommunicateRhs_in_rhs706);
                    rewriteCommunicateRhs5=rewriteCommunicateRhs();

                    state._fsp--;


                    		// For a rewriting or communication rule the rule object is made here
                    		// and gets its right side now; rule fills in the rest.
                    		result = new KernelRewritingCommunicationRule();
                    		result.setRightHandSide(rewriteCommunicateRhs5);
                    	

                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    match(input,RULE_RHS,FOLLOW_RULE_RHS_in_rhs715); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_membraneDivisionCreationRhs_in_rhs721);
                    membraneDivisionCreationRhs6=membraneDivisionCreationRhs();

                    state._fsp--;


                    		// The division or creation rule comes back with its right side already
                    		// set.
                    		result = membraneDivisionCreationRhs6;
                    	

                    match(input, Token.UP, null); 

                    }
                    break;
                case 3 :
                    {
                    match(input,RULE_RHS,FOLLOW_RULE_RHS_in_rhs730); 

                    match(input, Token.DOWN, null); 
                    match(input,MEMBRANE_DISSOLUTION,FOLLOW_MEMBRANE_DISSOLUTION_in_rhs732); 
                    // Dissolution has no multisets on its right side, so it gets an empty one.
                    result = new KernelMembraneDissolutionRule();
                    result.setRightHandSide(new RuleRightHandSide());

                    match(input, Token.UP, null); 

                    }
                    break;
                case 4 :
                    {
                    match(input,ENVIRONMENT,FOLLOW_ENVIRONMENT_in_rhs740); 
                    // An ENVIRONMENT right side becomes a rewriting rule whose right side holds a
                    // single Environment multiset.
                    result = new KernelRewritingCommunicationRule();
                    							result.setRightHandSide(new RuleRightHandSide(Arrays.asList(new Environment())));

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "rhs"


    // $ANTLR start "rewriteCommunicateRhs"
    public final IRuleRightHandSide rewriteCommunicateRhs() throws RecognitionException {
        IRuleRightHandSide result =  null;

        IRuleMultiSet setPart = null;


        // Each MULTISET_UNIT_RHS child adds one multiset to this list, in tree order.
        Collection<IRuleMultiSet> multiSets = new ArrayList<IRuleMultiSet>();
        try {
            {
            match(input,REWRITE_COMMUNICATION_RHS,FOLLOW_REWRITE_COMMUNICATION_RHS_in_rewriteCommunicateRhs771); 

            // A REWRITE_COMMUNICATION_RHS with no children has no DOWN, and the rule's right side
            // is then built over an empty list.
            if ( input.LA(1)==Token.DOWN ) {
                match(input, Token.DOWN, null); 
                loop23:
                do {
                    int alt23=2;
                    int LA23_0 = input.LA(1);

                    if ( (LA23_0==MULTISET_UNIT_RHS) ) {
                        alt23=1;
                    }


                    switch (alt23) {
                	case 1 :
                	    {
                	    pushFollow(FOLLOW_multisetUnitRhs_in_rewriteCommunicateRhs778);
                	    setPart=multisetUnitRhs();

                	    state._fsp--;


                	    		multiSets.add(setPart);
                	    	

                	    }
                	    break;

                	default :
                	    break loop23;
                    }
                } while (true);


                match(input, Token.UP, null); 
            }


            		// Built after all children are read, so the right side holds every multiset
            		// from the loop.
            		result = new RuleRightHandSide(multiSets);
            	

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "rewriteCommunicateRhs"


    // $ANTLR start "multisetUnitRhs"
    public final IRuleMultiSet multisetUnitRhs() throws RecognitionException {
        IRuleMultiSet result =  null;

        String membraneType =  "";

        String membraneTypeA = null;


         // All units under one MULTISET_UNIT_RHS go into this one multiset.
         IMultiSet multiSet = new MultiSet(); 
        try {
            {
            match(input,MULTISET_UNIT_RHS,FOLLOW_MULTISET_UNIT_RHS_in_multisetUnitRhs812); 

            match(input, Token.DOWN, null); 
            int cnt24=0;
            loop24:
            do {
                int alt24=2;
                int LA24_0 = input.LA(1);

                if ( (LA24_0==MULTISET_UNIT) ) {
                    alt24=1;
                }


                switch (alt24) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_multisetUnit_in_multisetUnitRhs814);
            	    multisetUnit(multiSet);

            	    state._fsp--;


            	    }
            	    break;

            	default :
            	    // A MULTISET_UNIT_RHS without a unit throws EarlyExitException.
            	    if ( cnt24 >= 1 ) break loop24;
            	    EarlyExitException eee =
            	        new EarlyExitException(22, input);
            	    throw eee;
                }
                cnt24++;
            } while (true);


            int alt25=2;
            int LA25_0 = input.LA(1);

            // An optional MEMBRANE_TYPE after the units names the membrane type the objects are
            // sent to.
            if ( (LA25_0==MEMBRANE_TYPE) ) {
                alt25=1;
            }
            switch (alt25) {
                case 1 :
                    {
                    pushFollow(FOLLOW_membraneType_in_multisetUnitRhs819);
                    // For the units "2 a" and "b" followed by membrane type "C", the result below
                    // is a TargetedRuleMultiSet for "C" holding a twice and b once; without the
                    // type it is a plain RuleMultiSet of the same objects.
                    membraneTypeA=membraneType();

                    state._fsp--;

                    membraneType =  membraneTypeA;

                    }
                    break;

            }


            match(input, Token.UP, null); 

            		// the untouched "" literal means no target membrane type was given
            		result = (membraneType != "") ? new TargetedRuleMultiSet(membraneType, multiSet)
            				                      : new RuleMultiSet(multiSet);
            	

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "multisetUnitRhs"


    // $ANTLR start "membraneDivisionCreationRhs"
    public final IKernelRule membraneDivisionCreationRhs() throws RecognitionException {
        IKernelRule result =  null;

        KernelMembrane divisionInstance = null;

        KernelMembrane creationInstance = null;


         // Both division and creation collect one rule multiset per instance in this list.
         Collection<IRuleMultiSet> multiSets = new ArrayList<IRuleMultiSet>(); 
        // Set for the whole call so every multisetInstance reached from here leaves its membrane
        // out of pSystem.
        ruleInstances = true;
        try {
            int alt28=2;
            int LA28_0 = input.LA(1);

            // The node type decides the rule class: MEMBRANE_DIVISION gives a division rule and
            // MEMBRANE_CREATION a creation rule; any other type throws NoViableAltException.
            if ( (LA28_0==MEMBRANE_DIVISION) ) {
                alt28=1;
            }
            else if ( (LA28_0==MEMBRANE_CREATION) ) {
                alt28=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;
            }
            switch (alt28) {
                case 1 :
                    {
                    match(input,MEMBRANE_DIVISION,FOLLOW_MEMBRANE_DIVISION_in_membraneDivisionCreationRhs853); 

                    match(input, Token.DOWN, null); 
                    int cnt26=0;
                    loop26:
                    do {
                        int alt26=2;
                        int LA26_0 = input.LA(1);

                        // One or more instances; zero throws EarlyExitException.
                        if ( (LA26_0==MULTISET_INSTANCE) ) {
                            alt26=1;
                        }


                        switch (alt26) {
                    	case 1 :
                    	    {
                    	    pushFollow(FOLLOW_multisetInstance_in_membraneDivisionCreationRhs860);
                    	    // multisetInstance registers the type of this instance, but does not
                    	    // add it to the system's membranes.
                    	    divisionInstance=multisetInstance();

                    	    state._fsp--;


                    	    		// Only the instance's type name, label and initial multiset
                    	    		// are kept; the KernelMembrane object itself is dropped. Two
                    	    		// instances under MEMBRANE_DIVISION give two
                    	    		// InstanceRuleMultiSets, in tree order.
                    	    		multiSets.add(new InstanceRuleMultiSet(divisionInstance.getMembraneType().getType(), divisionInstance.getLabel(),
                    	    				                               divisionInstance.GetInitialMultiSet()));
                    	    	

                    	    }
                    	    break;

                    	default :
                    	    if ( cnt26 >= 1 ) break loop26;
                    	    EarlyExitException eee =
                    	        new EarlyExitException(24, input);
                    	    throw eee;
                        }
                        cnt26++;
                    } while (true);


                    		// The rule object is made only after all instances have been read.
                    		result = new KernelMembraneDivisionRule();
                    	

                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    match(input,MEMBRANE_CREATION,FOLLOW_MEMBRANE_CREATION_in_membraneDivisionCreationRhs876); 

                    match(input, Token.DOWN, null); 
                    int cnt27=0;
                    loop27:
                    do {
                        int alt27=2;
                        int LA27_0 = input.LA(1);

                        if ( (LA27_0==MULTISET_INSTANCE) ) {
                            alt27=1;
                        }


                        switch (alt27) {
                    	case 1 :
                    	    {
                    	    pushFollow(FOLLOW_multisetInstance_in_membraneDivisionCreationRhs883);
                    	    // As with division, multisetInstance registers the type of each
                    	    // creation instance only.
                    	    creationInstance=multisetInstance();

                    	    state._fsp--;


                    	    		multiSets.add(new InstanceRuleMultiSet(creationInstance.getMembraneType().getType(), creationInstance.getLabel(),
                    						                               creationInstance.GetInitialMultiSet()));
                    	    	

                    	    }
                    	    break;

                    	default :
                    	    if ( cnt27 >= 1 ) break loop27;
                    	    EarlyExitException eee =
                    	        new EarlyExitException(25, input);
                    	    throw eee;
                        }
                        cnt27++;
                    } while (true);


                    		result = new KernelMembraneCreationRule();
                    	

                    match(input, Token.UP, null); 

                    }
                    break;

            }
            // Sets the right side for both rule kinds in one place. A caught error skips this
            // line, so the caller then receives null or a rule with no right side set.
            result.setRightHandSide(new RuleRightHandSide(multiSets));
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            // Resetting in finally means an exception that leaves this method, including one that
            // is not a RecognitionException, does not leave later instances out of pSystem.
            ruleInstances = false;
        }
        return result;
    }
    // $ANTLR end "membraneDivisionCreationRhs"


    // $ANTLR start "executionStrategy"
    public final IExecutionStrategy executionStrategy() throws RecognitionException {
        // The EXECUTION_STRATEGY node holds exactly one SEQUENTIAL_EXECUTION child, and that
        // sequential strategy is the result.
        IExecutionStrategy result =  null;

        SequentialExecutionStrategy seqExecStrategy7 = null;

        SequentialExecutionStrategy seqExecStrategy8 = null;


        try {
            {
            match(input,EXECUTION_STRATEGY,FOLLOW_EXECUTION_STRATEGY_in_executionStrategy910); 

            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_seqExecStrategy_in_executionStrategy912);
            seqExecStrategy8=seqExecStrategy();

            state._fsp--;

            seqExecStrategy7 = seqExecStrategy8;
            			result = seqExecStrategy7;
            		

            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "executionStrategy"


    // $ANTLR start "seqExecStrategy"
    public final SequentialExecutionStrategy seqExecStrategy() throws RecognitionException {
        SequentialExecutionStrategy result =  null;

        DetChoiceExecutionStrategy detChoiceExecStrategy9 = null;


        // Strategies nest in fixed levels: a sequential strategy holds det-choice strategies, each
        // of those holds non-det-choice strategies, and each of those holds execution blocks. So
        // the tree SEQUENTIAL_EXECUTION(DET_CHOICE_EXECUTION(NON_DET_CHOICE_EXECUTION(IDENT r1,
        // IDENT r2))) becomes a sequential strategy holding one det-choice strategy holding one
        // non-det-choice strategy with unit strategies for r1 and r2.
        result = new SequentialExecutionStrategy();
        try {
            {
            match(input,SEQUENTIAL_EXECUTION,FOLLOW_SEQUENTIAL_EXECUTION_in_seqExecStrategy938); 

            match(input, Token.DOWN, null); 
            int cnt29=0;
            loop29:
            do {
                int alt29=2;
                int LA29_0 = input.LA(1);

                if ( (LA29_0==DET_CHOICE_EXECUTION) ) {
                    alt29=1;
                }


                switch (alt29) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_detChoiceExecStrategy_in_seqExecStrategy941);
            	    detChoiceExecStrategy9=detChoiceExecStrategy();

            	    state._fsp--;


            	    			// Children are added in tree order.
            	    			result.addExecutionStrategy(detChoiceExecStrategy9);
            	    		

            	    }
            	    break;

            	default :
            	    // Each level needs at least one child; an empty SEQUENTIAL_EXECUTION throws
            	    // EarlyExitException here.
            	    if ( cnt29 >= 1 ) break loop29;
            	    EarlyExitException eee =
            	        new EarlyExitException(27, input);
            	    throw eee;
                }
                cnt29++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "seqExecStrategy"


    // $ANTLR start "detChoiceExecStrategy"
    public final DetChoiceExecutionStrategy detChoiceExecStrategy() throws RecognitionException {
        DetChoiceExecutionStrategy result =  null;

        NonDetChoiceExecutionStrategy nonDetChoiceExecStrategy11 = null;


        // Made before the try, so the caller receives the strategy even after a recovered error.
        result = new DetChoiceExecutionStrategy();
        try {
            {
            match(input,DET_CHOICE_EXECUTION,FOLLOW_DET_CHOICE_EXECUTION_in_detChoiceExecStrategy969); 

            match(input, Token.DOWN, null); 
            int cnt30=0;
            loop30:
            do {
                int alt30=2;
                int LA30_0 = input.LA(1);

                if ( (LA30_0==NON_DET_CHOICE_EXECUTION) ) {
                    alt30=1;
                }


                switch (alt30) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_nonDetChoiceExecStrategy_in_detChoiceExecStrategy972);
            	    nonDetChoiceExecStrategy11=nonDetChoiceExecStrategy();

            	    state._fsp--;


            	    			result.addExecutionStrategy(nonDetChoiceExecStrategy11);
            	    		

            	    }
            	    break;

            	default :
            	    // A DET_CHOICE_EXECUTION with no NON_DET_CHOICE_EXECUTION child throws
            	    // EarlyExitException.
            	    if ( cnt30 >= 1 ) break loop30;
            	    EarlyExitException eee =
            	        new EarlyExitException(28, input);
            	    throw eee;
                }
                cnt30++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "detChoiceExecStrategy"


    // $ANTLR start "nonDetChoiceExecStrategy"
    public final NonDetChoiceExecutionStrategy nonDetChoiceExecStrategy() throws RecognitionException {
        NonDetChoiceExecutionStrategy result =  null;

        IExecutionStrategy execBlock13 = null;


        result = new NonDetChoiceExecutionStrategy();
        try {
            {
            match(input,NON_DET_CHOICE_EXECUTION,FOLLOW_NON_DET_CHOICE_EXECUTION_in_nonDetChoiceExecStrategy999); 

            match(input, Token.DOWN, null); 
            int cnt31=0;
            loop31:
            do {
                int alt31=2;
                int LA31_0 = input.LA(1);

                // These are the types that can start an execution block: an ARBITRARY or
                // EXHAUSTIVE wrapper, a nested SEQUENTIAL_EXECUTION, or a rule label given as
                // IDENT or NUMBER.
                if ( (LA31_0==ARBITRARY_EXECUTION||LA31_0==EXHAUSTIVE_EXECUTION||LA31_0==IDENT||LA31_0==NUMBER||LA31_0==SEQUENTIAL_EXECUTION) ) {
                    alt31=1;
                }


                switch (alt31) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_execBlock_in_nonDetChoiceExecStrategy1002);
            	    execBlock13=execBlock();

            	    state._fsp--;


            	    			result.addExecutionStrategy(execBlock13);
            	    		

            	    }
            	    break;

            	default :
            	    // A NON_DET_CHOICE_EXECUTION with no block throws EarlyExitException.
            	    if ( cnt31 >= 1 ) break loop31;
            	    EarlyExitException eee =
            	        new EarlyExitException(29, input);
            	    throw eee;
                }
                cnt31++;
            } while (true);


            match(input, Token.UP, null); 

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "nonDetChoiceExecStrategy"


    // $ANTLR start "execBlock"
    public final IExecutionStrategy execBlock() throws RecognitionException {
        IExecutionStrategy result =  null;

        IExecutionStrategy arbitraryBlock = null;

        IExecutionStrategy exhaustiveBlock = null;

        IExecutionStrategy plainBlock = null;


        try {
            int alt32=3;
            // Wrapper nodes are chosen by their own type; a SEQUENTIAL_EXECUTION, NUMBER or IDENT
            // is a block without a wrapper and goes straight to execTerm.
            switch ( input.LA(1) ) {
            case ARBITRARY_EXECUTION:
                {
                alt32=1;
                }
                break;
            case EXHAUSTIVE_EXECUTION:
                {
                alt32=2;
                }
                break;
            case SEQUENTIAL_EXECUTION:
            case NUMBER:
            case IDENT:
                {
                alt32=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 30, 0, input);

                throw nvae;
            }

            switch (alt32) {
                case 1 :
                    {
                    match(input,ARBITRARY_EXECUTION,FOLLOW_ARBITRARY_EXECUTION_in_execBlock1025); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_execTerm_in_execBlock1027);
                    arbitraryBlock=execTerm();

                    state._fsp--;


                    				// An ARBITRARY_EXECUTION wraps exactly one term, and that
                    				// term's strategy is passed to the wrapper.
                    				result = new ArbitraryExecutionStrategy(arbitraryBlock);
                    			

                    match(input, Token.UP, null); 

                    }
                    break;
                case 2 :
                    {
                    match(input,EXHAUSTIVE_EXECUTION,FOLLOW_EXHAUSTIVE_EXECUTION_in_execBlock1036); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_execTerm_in_execBlock1038);
                    exhaustiveBlock=execTerm();

                    state._fsp--;


                    				// An EXHAUSTIVE_EXECUTION likewise wraps exactly one term.
                    				result = new ExhaustiveExecutionStrategy(exhaustiveBlock);
                    			

                    match(input, Token.UP, null); 

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_execTerm_in_execBlock1046);
                    plainBlock=execTerm();

                    state._fsp--;

                    // Without a wrapper the term's own strategy is the block.
                    result = plainBlock;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "execBlock"


    // $ANTLR start "execTerm"
    public final IExecutionStrategy execTerm() throws RecognitionException {
        IExecutionStrategy result =  null;

        SequentialExecutionStrategy seqExecStrategy15 = null;

        String text16 = null;


        try {
            int alt33=2;
            int LA33_0 = input.LA(1);

            // A term is either a nested sequential strategy, which lets strategies nest to any
            // depth through execBlock, or a rule label.
            if ( (LA33_0==SEQUENTIAL_EXECUTION) ) {
                alt33=1;
            }
            else if ( (LA33_0==NUMBER||LA33_0==IDENT) ) {
                alt33=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 31, 0, input);

                throw nvae;
            }
            switch (alt33) {
                case 1 :
                    {
                    pushFollow(FOLLOW_seqExecStrategy_in_execTerm1064);
                    seqExecStrategy15=seqExecStrategy();

                    state._fsp--;

                    result = seqExecStrategy15;

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_text_in_execTerm1071);
                    text16=text();

                    state._fsp--;


                    				// The label is kept as text only; nothing here checks it
                    				// against the labels of the rules in the set.
                    				result = new UnitExecutionStrategy(text16);
                    			

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "execTerm"


    // $ANTLR start "text"
    public final String text() throws RecognitionException {
        // Returns the token text of the IDENT or NUMBER leaf; a number stays a string, so NUMBER 3
        // gives "3". Anything else throws NoViableAltException, and the caught error leaves the
        // result null.
        String result =  null;

        CommonTree IDENT17=null;
        CommonTree NUMBER18=null;

        try {
            int alt34=2;
            int LA34_0 = input.LA(1);

            if ( (LA34_0==IDENT) ) {
                alt34=1;
            }
            else if ( (LA34_0==NUMBER) ) {
                alt34=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;
            }
            switch (alt34) {
                case 1 :
                    {
                    IDENT17=(CommonTree)match(input,IDENT,FOLLOW_IDENT_in_text1090); 
                    result = IDENT17.getText();

                    }
                    break;
                case 2 :
                    {
                    NUMBER18=(CommonTree)match(input,NUMBER,FOLLOW_NUMBER_in_text1098); 
                    result = NUMBER18.getText();

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end "text"


    protected DFA7 dfa7 = new DFA7(this);
    /**
     * The packed strings below are unpacked by the static fields and static block that follow,
     * into the tables DFA7 reads; their content decides which of link's four forms predict
     * returns.
     */
    static final String DFA7_eotS =
        "\33\uffff";
    static final String DFA7_eofS =
        "\33\uffff";
    static final String DFA7_minS =
        "\1\'\1\2\1\35\1\2\2\35\1\60\2\uffff\1\2\1\35\2\3\1\35\2\66\1\2\1"+
        "\3\1\2\1\3\3\35\1\3\2\uffff\1\3";
    static final String DFA7_maxS =
        "\1\'\1\2\1\72\1\2\2\72\1\60\2\uffff\1\2\1\72\2\3\1\72\2\66\1\3\1"+
        "\64\1\2\1\3\2\72\1\35\1\3\2\uffff\1\64";
    static final String DFA7_acceptS =
        "\7\uffff\1\3\1\4\17\uffff\1\1\1\2\1\uffff";
    static final String DFA7_specialS =
        "\33\uffff}>";
    static final String[] DFA7_transitionS = {
            "\1\1",
            "\1\2",
            "\1\4\24\uffff\1\3\7\uffff\1\5",
            "\1\6",
            "\1\b\24\uffff\1\7\7\uffff\1\b",
            "\1\b\24\uffff\1\7\7\uffff\1\b",
            "\1\t",
            "",
            "",
            "\1\n",
            "\1\13\34\uffff\1\f",
            "\1\r",
            "\1\r",
            "\1\16\30\uffff\1\20\3\uffff\1\17",
            "\1\20",
            "\1\20",
            // State 16 follows the MULTISET_VALUE of a first end: DOWN when it holds objects,
            // else the UP that closes the instance (as state 19 does after the objects).
            "\1\21\1\25",
            "\1\23\60\uffff\1\22",
            "\1\24",
            "\1\25",
            "\1\27\34\uffff\1\26",
            "\1\31\24\uffff\1\30\7\uffff\1\31",
            "\1\27",
            "\1\32",
            "",
            "",
            "\1\23\60\uffff\1\22"
    };

    /**
     * Each packed string is unpacked once, when the class loads, and every parser instance shares
     * the resulting arrays.
     */
    static final short[] DFA7_eot = DFA.unpackEncodedString(DFA7_eotS);
    static final short[] DFA7_eof = DFA.unpackEncodedString(DFA7_eofS);
    static final char[] DFA7_min = DFA.unpackEncodedStringToUnsignedChars(DFA7_minS);
    static final char[] DFA7_max = DFA.unpackEncodedStringToUnsignedChars(DFA7_maxS);
    static final short[] DFA7_accept = DFA.unpackEncodedString(DFA7_acceptS);
    static final short[] DFA7_special = DFA.unpackEncodedString(DFA7_specialS);
    static final short[][] DFA7_transition;

    static {
        // The transition table has one row per DFA state, each unpacked on its own.
        int numStates = DFA7_transitionS.length;
        DFA7_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA7_transition[i] = DFA.unpackEncodedString(DFA7_transitionS[i]);
        }
    }

    /**
     * Non-static, so each DFA7 is tied to the recognizer that made it; the constructor only hands
     * the shared tables to the runtime DFA.
     */
    class DFA7 extends DFA {

        public DFA7(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            // The decision number is what the runtime puts into the NoViableAltException that
            // predict throws when no form fits.
            this.decisionNumber = 7;
            this.eot = DFA7_eot;
            this.eof = DFA7_eof;
            this.min = DFA7_min;
            this.max = DFA7_max;
            this.accept = DFA7_accept;
            this.special = DFA7_special;
            this.transition = DFA7_transition;
        }
        public String getDescription() {
            // Used in error messages when the DFA finds none of the four forms.
            return "87:1: link : ( ^( LINK multisetInstance multisetInstance ) | ^( LINK multisetInstance text ) | ^( LINK text multisetInstance ) | ^( LINK text text ) );";
        }
    }
 

    /**
     * FOLLOW sets list, for each matched node or rule call, the token types that may come next.
     * match and pushFollow hand them to the runtime, which uses them to resynchronise after an
     * error; in each set, bit i of the word at index i / 64 stands for token type i.
     */
    public static final BitSet FOLLOW_KPSYSTEM_in_kPsystem59 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_statement_in_kPsystem61 = new BitSet(new long[]{0x000C000000000008L,0x0000000000000080L});
    public static final BitSet FOLLOW_multisetInstance_in_statement76 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_multisetLink_in_statement81 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSet_in_statement86 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MULTISET_INSTANCE_in_multisetInstance115 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_membraneType_in_multisetInstance117 = new BitSet(new long[]{0x0440000020000000L});
    public static final BitSet FOLLOW_text_in_multisetInstance122 = new BitSet(new long[]{0x0040000000000000L});
    public static final BitSet FOLLOW_multisetValue_in_multisetInstance128 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_MEMBRANE_TYPE_in_membraneType148 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_text_in_membraneType150 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_MULTISET_VALUE_in_multisetValue176 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetUnit_in_multisetValue178 = new BitSet(new long[]{0x0010000000000008L});
    public static final BitSet FOLLOW_MULTISET_UNIT_in_multisetUnit207 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_NUMBER_in_multisetUnit210 = new BitSet(new long[]{0x0000000020000000L});
    public static final BitSet FOLLOW_IDENT_in_multisetUnit216 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_MULTISET_LINK_in_multisetLink231 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_link_in_multisetLink233 = new BitSet(new long[]{0x0000008000000008L});
    public static final BitSet FOLLOW_LINK_in_link248 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetInstance_in_link250 = new BitSet(new long[]{0x0004000000000000L});
    public static final BitSet FOLLOW_multisetInstance_in_link252 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_LINK_in_link260 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetInstance_in_link262 = new BitSet(new long[]{0x0400000020000000L});
    public static final BitSet FOLLOW_text_in_link264 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_LINK_in_link271 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_text_in_link273 = new BitSet(new long[]{0x0004000000000000L});
    public static final BitSet FOLLOW_multisetInstance_in_link275 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_LINK_in_link282 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_text_in_link284 = new BitSet(new long[]{0x0400000020000000L});
    public static final BitSet FOLLOW_text_in_link286 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_RULE_SET_in_ruleSet312 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_membraneType_in_ruleSet314 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_rules_in_ruleSet318 = new BitSet(new long[]{0x0000000000800008L});
    public static final BitSet FOLLOW_executionStrategy_in_ruleSet323 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_RULES_in_rules351 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_rule_in_rules358 = new BitSet(new long[]{0x0000000000000008L,0x0000000000000008L});
    public static final BitSet FOLLOW_RULE_in_rule386 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_text_in_rule389 = new BitSet(new long[]{0x0000000010100000L,0x0000000000000020L});
    public static final BitSet FOLLOW_guard_in_rule400 = new BitSet(new long[]{0x0000000000100000L,0x0000000000000020L});
    public static final BitSet FOLLOW_lhs_in_rule410 = new BitSet(new long[]{0x0000000000100000L,0x0000000000000040L});
    public static final BitSet FOLLOW_rhs_in_rule416 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_GUARD_in_guard440 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_orBoolExpression_in_guard442 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_LOGICAL_DISJUNCTION_in_orBoolExpression469 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_andBoolExpression_in_orBoolExpression472 = new BitSet(new long[]{0x0000020000000008L});
    public static final BitSet FOLLOW_LOGICAL_CONJUNCTION_in_andBoolExpression500 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_term_in_andBoolExpression503 = new BitSet(new long[]{0x00000C0000000008L,0x0000000000000200L});
    public static final BitSet FOLLOW_TERM_in_term537 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_operator_in_term542 = new BitSet(new long[]{0x0010000000000000L});
    public static final BitSet FOLLOW_MULTISET_UNIT_in_term552 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_NUMBER_in_term555 = new BitSet(new long[]{0x0000000020000000L});
    public static final BitSet FOLLOW_IDENT_in_term561 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_LOGICAL_NEGATION_in_term571 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_term_in_term577 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_orBoolExpression_in_term585 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EQUAL_in_operator602 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NOT_EQUAL_in_operator609 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_GREATER_THAN_in_operator616 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LESS_THAN_in_operator623 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_GREATER_OR_EQUAL_in_operator630 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LESS_OR_EQUAL_in_operator637 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_LHS_in_lhs668 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetUnit_in_lhs670 = new BitSet(new long[]{0x0010000000000008L});
    public static final BitSet FOLLOW_ENVIRONMENT_in_lhs681 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_RHS_in_rhs700 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_rewriteCommunicateRhs_in_rhs706 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_RULE_RHS_in_rhs715 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_membraneDivisionCreationRhs_in_rhs721 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_RULE_RHS_in_rhs730 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_MEMBRANE_DISSOLUTION_in_rhs732 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_ENVIRONMENT_in_rhs740 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_REWRITE_COMMUNICATION_RHS_in_rewriteCommunicateRhs771 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetUnitRhs_in_rewriteCommunicateRhs778 = new BitSet(new long[]{0x0020000000000008L});
    public static final BitSet FOLLOW_MULTISET_UNIT_RHS_in_multisetUnitRhs812 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetUnit_in_multisetUnitRhs814 = new BitSet(new long[]{0x0011000000000008L});
    public static final BitSet FOLLOW_membraneType_in_multisetUnitRhs819 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_MEMBRANE_DIVISION_in_membraneDivisionCreationRhs853 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetInstance_in_membraneDivisionCreationRhs860 = new BitSet(new long[]{0x0004000000000008L});
    public static final BitSet FOLLOW_MEMBRANE_CREATION_in_membraneDivisionCreationRhs876 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_multisetInstance_in_membraneDivisionCreationRhs883 = new BitSet(new long[]{0x0004000000000008L});
    public static final BitSet FOLLOW_EXECUTION_STRATEGY_in_executionStrategy910 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_seqExecStrategy_in_executionStrategy912 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_SEQUENTIAL_EXECUTION_in_seqExecStrategy938 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_detChoiceExecStrategy_in_seqExecStrategy941 = new BitSet(new long[]{0x0000000000004008L});
    public static final BitSet FOLLOW_DET_CHOICE_EXECUTION_in_detChoiceExecStrategy969 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_nonDetChoiceExecStrategy_in_detChoiceExecStrategy972 = new BitSet(new long[]{0x0080000000000008L});
    public static final BitSet FOLLOW_NON_DET_CHOICE_EXECUTION_in_nonDetChoiceExecStrategy999 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_execBlock_in_nonDetChoiceExecStrategy1002 = new BitSet(new long[]{0x0400000022000048L,0x0000000000000100L});
    public static final BitSet FOLLOW_ARBITRARY_EXECUTION_in_execBlock1025 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_execTerm_in_execBlock1027 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_EXHAUSTIVE_EXECUTION_in_execBlock1036 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_execTerm_in_execBlock1038 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_execTerm_in_execBlock1046 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_seqExecStrategy_in_execTerm1064 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_text_in_execTerm1071 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_IDENT_in_text1090 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NUMBER_in_text1098 = new BitSet(new long[]{0x0000000000000002L});

}
